/*
 * Toggles the password field between masked and plain text. passwordHidden is true while the text
 * is shown in plain form. From the initial false state, a click removes the mask, switches to the
 * show icon, sets the flag to true and logs Actionid sw. The next click masks the text again and
 * logs hide.
 */
package com.didi.unifylogin.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.utils.EventTracker;

class PasswordVisibilityClickListener implements View.OnClickListener {
    final PasswordFragment fragment;

    PasswordVisibilityClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Replacing the transformation method can move the cursor, so its end position is saved
        // here and restored after the switch.
        int start = this.fragment.passwordEdit.getSelectionEnd();
        if (this.fragment.passwordHidden) {
            this.fragment.passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            this.fragment.passwordModeIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_hide);
        } else {
            this.fragment.passwordEdit.setTransformationMethod(null);
            this.fragment.passwordModeIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_show);
        }
        this.fragment.passwordEdit.setSelection(start);
        this.fragment.passwordHidden = !this.fragment.passwordHidden;
        new EventTracker("tone_p_x_pswdinp_display_ck").add("Actionid", this.fragment.passwordHidden ? "sw" : "hide").send();
    }
}
