package com.didi.unifylogin.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the phone input shook for an error, the cursor goes back to the end of the number.
 */
class PhoneErrorShakeListener extends AnimatorListenerAdapter {
    final PhoneInputFragment fragment;

    PhoneErrorShakeListener(PhoneInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If phoneEditText is null when the shake ends, nothing is done.
        if (fragment.phoneEditText != null) {
            fragment.phoneEditText.requestFocus();
            // The cursor goes after the last digit, so further typing adds to the number.
            fragment.phoneEditText.setSelection(fragment.phoneEditText.getText().length());
        }
    }
}
