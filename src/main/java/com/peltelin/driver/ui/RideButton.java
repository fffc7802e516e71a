/*
 * Button that applies the app's custom typeface from AppUtils in each of its three constructors,
 * keeping the default font when AppUtils returns null.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.peltelin.driver.util.AppUtils;

public class RideButton extends Button {

    public RideButton(Context context) {
        super(context);
        setTypeface();
    }

    public RideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public RideButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }

    /**
     * A null typeface means no custom font is available, so the inherited one stays in place.
     */
    private void setTypeface() {
        Typeface tf = AppUtils.getCustomTypeface();
        if (tf != null) {
            super.setTypeface(tf);
        }
    }

}
