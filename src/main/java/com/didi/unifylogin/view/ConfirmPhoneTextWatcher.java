package com.didi.unifylogin.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.didi.one.unifylogin.login.R;

/**
 * Once the user types again, the phone error of the confirm page goes and the input frame gets
 * its normal background back.
 */
class ConfirmPhoneTextWatcher implements TextWatcher {
    final ConfirmPhoneFragment fragment;

    ConfirmPhoneTextWatcher(ConfirmPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Acts only while the error is visible, so ordinary typing doesn't reset the background on
        // every key.
        if (fragment.errorText != null && fragment.errorText.getVisibility() == View.VISIBLE) {
            fragment.errorText.setVisibility(View.GONE);
            // inputLayout is used without a null check, so it must be set whenever errorText is.
            fragment.inputLayout.setBackgroundResource(R.drawable.login_unify_edit_phone_layout_bg);
        }
    }
}
