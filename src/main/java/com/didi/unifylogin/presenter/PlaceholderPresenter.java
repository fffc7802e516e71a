/*
 * Ties an IdentityVerifyView to BaseAccountPresenter behavior; its submit override has an empty
 * body, so it sends no request.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.view.contract.IdentityVerifyView;

public class PlaceholderPresenter extends BaseAccountPresenter {
    public PlaceholderPresenter(@NonNull IdentityVerifyView view,
                                @NonNull Context ctx) {
        super(view, ctx);
    }

    @Override
    public void submit() {
        
    }

}
