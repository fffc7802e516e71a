package com.peltelin.driver.sdk.util;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * String helpers of the program.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        // Two nulls count as equal; otherwise the content is compared.
        return TextUtils.equals(a, b);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** Server text may carry simple HTML; this renders it. */
    public static Spanned formatText(String text) {
        return toHtml(text == null ? "" : text);
    }

    public static Spanned toHtml(String html) {
        // This two-argument fromHtml needs API 24 or later.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The text in the given colour, "#rrggbb", as styled text. */
    public static Spanned colorize(String text, String color) {
        // Both values go into the markup unescaped, so a "<" or "&" in the text is read as HTML.
        return toHtml("<font color=\"" + color + "\">" + text + "</font>");
    }
}
