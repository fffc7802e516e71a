package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The login pages' main button; it shows a loading text while its request runs.
 */
public class LoginCustomButton extends Button {
    private CharSequence normalText;

    public LoginCustomButton(Context context) {
        super(context);
    }

    public LoginCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            // The current text is kept so setLoading(false) can put it back.
            normalText = getText();
            setText("...");
            setEnabled(false);
        } else if (normalText != null) {
            setText(normalText);
            setEnabled(true);
        }
    }

    public void setBtnText(String text) {
        setText(text);
    }

    /** Redraws the button after its state changed outside a touch. */
    public void refresh() {
        refreshDrawableState();
        invalidate();
    }
}
