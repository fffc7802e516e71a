package com.didi.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts: a success note from a string resource, or a plain message.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /**
     * Same as showShort; the success note has no look of its own.
     */
    public static void showSuccess(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId));
        }
    }

    public static void showShort(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId));
        }
    }

    /**
     * Null or empty text shows nothing.
     */
    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context lets the toast outlive the activity that asked for it without
        // holding that activity.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, Toast.LENGTH_SHORT).show();
    }
}
