/*
 * Keeps the new-email next button enabled exactly while the field holds text.
 */
package com.didi.unifylogin.view;

import android.text.Editable;

import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;

class NewEmailTextWatcher extends SimpleTextWatcher {
    final NewEmailInputFragment owner;
    NewEmailTextWatcher(NewEmailInputFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only checks that text is present. For example, typing "a" enables the button and
        // clearing the field disables it, while the "@" check waits for the click.
        owner.nextButton.setEnabled(!TextUtil.isEmpty(s.toString()));
    }
}
