package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The tip under the agreement line that asks the user to agree first.
 */
public class LoginTipView extends TextView {
    public LoginTipView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from an XML layout.
     */
    public LoginTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
