package com.didi.common.map.geo;

import android.content.Context;

/**
 * Screen unit conversions for drawing on the map.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp to pixels at the screen's density. */
    public static float dpToPx(Context context, float dp) {
        // No rounding: 8 dp at density 2.0 gives 16.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
