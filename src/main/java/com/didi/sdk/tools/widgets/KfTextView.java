package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's text view.
 */
public class KfTextView extends AppCompatTextView {
    public KfTextView(Context context) {
        // These constructors add nothing beyond AppCompatTextView; the two-argument one is what
        // layout inflation calls.
        super(context);
    }

    public KfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KfTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
