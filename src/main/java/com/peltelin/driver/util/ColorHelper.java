package com.peltelin.driver.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * A colour resource as a colour value.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(Context context, @ColorRes int colorRes) {
        // ContextCompat resolves the colour against the context's theme where the platform
        // supports that.
        return ContextCompat.getColor(context, colorRes);
    }
}
