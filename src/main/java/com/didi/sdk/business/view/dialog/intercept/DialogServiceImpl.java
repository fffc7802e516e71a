/*
 * Dialog factory that builds every requested dialog as an intercept dialog fragment from the given
 * dialog info.
 */
package com.didi.sdk.business.view.dialog.intercept;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.DialogServiceProvider;

public class DialogServiceImpl implements DialogServiceProvider.DialogFactory {
    @Override
    public androidx.fragment.app.DialogFragment createDialog(@NonNull DialogServiceProvider.DialogInfo info) {
        return InterceptDialogFragment.newInstance(info);
    }
}
