/*
 * Back-button action of the password screen when the jump option is on; it only hides the
 * keyboard.
 */
package com.didi.unifylogin.view;

import android.view.View;

class PasswordJumpClickListener implements View.OnClickListener {
    final PasswordFragment fragment;

    PasswordJumpClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideKeyboard();
    }
}
