package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.ResetPasswordContract;
import com.didi.unifylogin.utils.EventTracker;

/**
 * The cancel page's button: asks to confirm the cancel, or closes the page once it showed what
 * blocks it.
 */
class CancelAccountClickListener implements View.OnClickListener {
    final CancelAccountFragment fragment;

    CancelAccountClickListener(CancelAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.presenter must be a ResetPasswordContract, or the cast throws ClassCastException
     * before anything is tracked.
     */
    @Override
    public void onClick(View view) {
        ((ResetPasswordContract)fragment.presenter).onBack();
        // The click is tracked only after the presenter's onBack call returns normally.
        new EventTracker("pub_login_confirm_ck").track();
    }
}
