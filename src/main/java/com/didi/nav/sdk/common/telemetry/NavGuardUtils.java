package com.didi.nav.sdk.common.telemetry;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.didi.map.outer.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 导航 SDK 通用工具
 */
public class NavGuardUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }

    /** A point inside the coordinate ranges and not the 0,0 an unset fix has. */
    public static boolean isValidLatLng(LatLng point) {
        return point != null && !Double.isNaN(point.latitude) && !Double.isNaN(point.longitude)
                && Math.abs(point.latitude) <= 90 && Math.abs(point.longitude) <= 180
                && !(point.latitude == 0 && point.longitude == 0);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static long lastClickTime;
    private static long lastRetryClickTime;

    /** True for a click within 500 ms of the last one taken: the caller drops it. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True for a retry click within 2 s of the last retry taken: the caller drops it. */
    public static synchronized boolean isFastRetryClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastRetryClickTime < 2000) {
            return true;
        }
        lastRetryClickTime = now;
        return false;
    }

    /** Frees a bitmap no view shows any more. */
    public static void releaseImage(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
