/*
 * Watches one box of a CodeInputView and calls the view's onCodeCleared whenever that box's text
 * becomes empty.
 */
package com.didi.unifylogin.utils.customview;

import android.text.TextUtils;

class CodeInputEmptyListener implements CodeInputEditText.OnTextChangedListener {
    final CodeInputView codeInputView;

    CodeInputEmptyListener(CodeInputView codeInputView) {
        this.codeInputView = codeInputView;
    }

    @Override
    public void onTextChanged(CodeInputEditText editText) {
        // Non-empty changes are ignored; only a box left with no text triggers the callback.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            codeInputView.onCodeCleared(editText);
        }
    }
}
