/*
 * Button handler of the 41009 dialog shown by GetIdentityCallback. On click it reaches the
 * phone-confirm view through that callback's presenter and calls dismissLoading.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.unifylogin.view.contract.PhoneConfirmView;

class RetrieveAccountDialogListener implements View.OnClickListener {
    final GetIdentityCallback callback;

    RetrieveAccountDialogListener(GetIdentityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.presenter.view.dismissLoading();
    }
}
