package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.ResetPasswordContract;
import com.didi.unifylogin.utils.EventTracker;

class ConfirmClickListener implements View.OnClickListener {
    final CancelAccountFragment fragment;

    ConfirmClickListener(CancelAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((ResetPasswordContract)fragment.presenter).onBack();
        new EventTracker("pub_login_confirm_ck").track();
    }
}
