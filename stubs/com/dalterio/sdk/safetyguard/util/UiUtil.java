/*
 * Stand-in for the safety-guard SDK's UiUtil: dp conversion, colours from server strings, small
 * drawables and the status bar height.
 */
package com.dalterio.sdk.safetyguard.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class UiUtil {
    private UiUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The colour parsed from a "#RRGGBB" / "#AARRGGBB" string, else the default colour resource. */
    public static int transformColor(Context context, String color, int defColorRes) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                SgLog.w("UiUtil", "bad color " + color);
            }
        }
        return ContextCompat.getColor(context, defColorRes);
    }

    /** A rounded rectangle: stroke width and corner radius in dp. */
    public static Drawable getGradientDrawable(Context context, float strokeDp, float radiusDp, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dp2px(context, radiusDp));
        drawable.setStroke(Math.max(1, dp2px(context, strokeDp)), strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }

    /** The drawable with bounds of the given size in dp, for a compound drawable; null stays null. */
    public static Drawable getTextDrawable(Context context, Drawable drawable, int widthDp, int heightDp) {
        if (drawable != null) {
            drawable.setBounds(0, 0, dp2px(context, widthDp), dp2px(context, heightDp));
        }
        return drawable;
    }

    /** Widens the view's touch area on its parent by the given dp. */
    public static void expandViewTouchDelegate(Context context, final View view, int top, int bottom, int left, int right) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        final int t = dp2px(context, top);
        final int b = dp2px(context, bottom);
        final int l = dp2px(context, left);
        final int r = dp2px(context, right);
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= t;
                bounds.bottom += b;
                bounds.left -= l;
                bounds.right += r;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
