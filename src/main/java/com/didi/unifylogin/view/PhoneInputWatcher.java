package com.didi.unifylogin.view;

import android.text.Editable;
import android.view.View;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;

/**
 * Typing a new number clears the error shown under the phone input.
 */
class PhoneInputWatcher extends SimpleTextWatcher {
    final PhoneInputFragment fragment;

    PhoneInputWatcher(PhoneInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Acts only while the error is visible. phoneInputLayout must be set whenever
        // phoneErrorText is.
        if (fragment.phoneErrorText != null && fragment.phoneErrorText.getVisibility() == View.VISIBLE) {
            fragment.phoneErrorText.setVisibility(View.GONE);
            fragment.phoneInputLayout.setBackgroundResource(R.drawable.login_unify_edit_phone_layout_bg);
        }
    }
}
