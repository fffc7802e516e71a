package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.widget.TextView;

/**
 * The current speed of the full navigation view. It takes every touch, so touches don't reach
 * the map below.
 */
public class NavSpeedView extends TextView {

    public NavSpeedView(Context context) {
        super(context);
        setOnTouchListener(new SpeedViewTouchListener(this));
    }

    /** Shows the speed in km/h. */
    public void setSpeed(int kmh) {
        // The bare number is shown, with no unit and no check of the range.
        setText(String.valueOf(kmh));
    }
}
