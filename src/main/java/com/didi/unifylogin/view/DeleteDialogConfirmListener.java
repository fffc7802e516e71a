package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.ResetPasswordContract;

/**
 * Confirmed: the code page proves the phone before the account goes.
 */
class DeleteDialogConfirmListener implements View.OnClickListener {
    final CancelAccountFragment fragment;

    DeleteDialogConfirmListener(CancelAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.presenter must be a ResetPasswordContract, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((ResetPasswordContract) fragment.presenter).onNext();
    }
}
