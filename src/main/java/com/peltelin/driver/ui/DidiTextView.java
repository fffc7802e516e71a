/*
 * A TextView subclass whose shorter constructors pass a null attribute set and a zero default
 * style to the full one, adding no behavior of its own.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DidiTextView extends TextView {

    private static final String ELLIPSIS = "...";

    public DidiTextView(final Context context) {
        this(context, null);
    }

    public DidiTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DidiTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
