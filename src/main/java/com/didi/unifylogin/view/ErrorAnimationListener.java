/*
 * Finishes the password error shake that PasswordFragment.showTertiaryText starts. When the shake
 * ends, it empties the password field, restores the normal field background and schedules
 * HideErrorRunnable to hide the error text 2000 ms later.
 */
package com.didi.unifylogin.view;

import android.animation.Animator;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.ThreadUtil;

class ErrorAnimationListener implements Animator.AnimatorListener {
    final PasswordFragment fragment;

    ErrorAnimationListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.fragment.showPrimaryText("");
        this.fragment.passwordEditLinear.setBackgroundResource(R.drawable.login_unify_edit_phone_layout_bg);
        // The error message stays visible for these 2000 ms after the field has been reset.
        ThreadUtil.postDelayed(new HideErrorRunnable(this), 2000L);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
