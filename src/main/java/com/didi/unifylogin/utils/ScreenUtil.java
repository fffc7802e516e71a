package com.didi.unifylogin.utils;

import android.content.Context;

/**
 * Screen sizes in dp.
 */
public class ScreenUtil {
    public static int getScreenHeight(Context context) {
        // This is in dp of the current configuration, so it changes with rotation.
        return context.getResources().getConfiguration().screenHeightDp;
    }
}
