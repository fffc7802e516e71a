package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;

/**
 * One box of a code input: one character, and a listener told when it changes.
 */
public class CodeInputEditText extends EditText {

    public interface OnTextChangedListener {
        void onTextChanged(CodeInputEditText editText);
    }

    private OnTextChangedListener listener;

    public CodeInputEditText(Context context) {
        this(context, null);
    }

    public CodeInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The watcher fires after every edit, including setText calls made in code, so the
        // listener also hears when the boxes are cleared programmatically.
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // No listener is set yet while the box is being built, so edits before
                // setOnTextChangedListener go unreported.
                if (listener != null) {
                    listener.onTextChanged(CodeInputEditText.this);
                }
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }
}
