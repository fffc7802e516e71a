/*
 * Presenter that can re-run the state flow: retry asks handleState for the state after the view's
 * current one, so the flow resumes from there.
 */
package com.didi.unifylogin.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.view.contract.ActionLoginView;

public class RetryLoginPresenter<V extends ActionLoginView> extends BaseLoginPresenter<V> implements RetryablePresenter {
    public RetryLoginPresenter(@NonNull V view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void retry() {
        handleState(view.getLoginState());
    }
}
