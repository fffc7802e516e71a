package com.didi.unifylogin.base.util;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        // Rounded to the nearest pixel: 10dp at density 2.625 is 26.25, so 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
