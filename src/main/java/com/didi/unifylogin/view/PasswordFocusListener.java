/*
 * Focus listener that PasswordFragment attaches to the password field; it takes no action when
 * focus changes.
 */
package com.didi.unifylogin.view;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
    final PasswordFragment fragment;

    PasswordFocusListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
