package com.didi.nav.sdk.driver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * The passenger's picture on the map: sized for the screen, cut round.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /** The bitmap at the size it takes on the screen (its pixels are taken as 3x, xxhdpi). */
    public static Bitmap scaleForDisplay(Context context, Bitmap bitmap) {
        if (bitmap == null || context == null) {
            return bitmap;
        }
        // Pixels are taken as drawn for density 3. At density 2 a 300 px side becomes 200 px, and
        // at density 3 it stays 300 px.
        float scale = context.getResources().getDisplayMetrics().density / 3f;
        // At least 1, because createScaledBitmap throws for a width or height of 0. A 1 px image
        // at density 1 would otherwise round to 0.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** A round copy of the bitmap, as wide as its shorter side. */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader starts at the top-left, so a non-square bitmap gives its top-left square, not
        // its centre.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return round;
    }
}
