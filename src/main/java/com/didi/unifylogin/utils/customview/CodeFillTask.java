/*
 * Runnable that fills the boxes of a CodeInputView with a code, one character per box.
 */
package com.didi.unifylogin.utils.customview;

/**
 * 验证码输入框内容填充任务
 *
 */
class CodeFillTask implements Runnable {
    final CodeInputView codeInputView;
    final String text;

    CodeFillTask(CodeInputView codeInputView, String text) {
        this.codeInputView = codeInputView;
        this.text = text;
    }

    @Override
    public void run() {
        // Stops at the shorter of box count and text length: '1234' into six boxes sets only the
        // first four, and a seven-character code into six boxes drops the last character.
        for (int i = 0; i < codeInputView.editTexts.size() && i < text.length(); i++) {
            CodeInputEditText editText = (CodeInputEditText) codeInputView.editTexts.get(i);
            editText.setText(text.substring(i, i + 1));
        }
    }
}
