/*
 * Re-checks the whole password after every edit and enables the confirm button only while
 * PwdChecker.isValid accepts it. For example, deleting characters can disable the button again.
 */
package com.didi.unifylogin.view;

import android.text.Editable;

import com.didi.unifylogin.utils.PwdChecker;
import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;

class PasswordTextWatcher extends SimpleTextWatcher {
    final PasswordFragment fragment;

    PasswordTextWatcher(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.fragment.confirmButton.setEnabled(PwdChecker.isValid(s.toString()));
    }
}
