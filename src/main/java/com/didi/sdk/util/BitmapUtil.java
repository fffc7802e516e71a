package com.didi.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Bitmap helpers: scaling a bitmap to a given size the way an ImageView scale type would.
 */
public class BitmapUtil {

    /**
     * A new bitmap of destWidth x destHeight holding the source drawn with the scale type:
     * CENTER_CROP fills the size and cuts the overflow evenly on both sides, CENTER_INSIDE and
     * FIT_CENTER fit the whole source in and centre it, every other type stretches it.
     * filter smooths the scaled pixels.
     */
    public static Bitmap scaleBitmap(Bitmap src, float destWidth, float destHeight, ImageView.ScaleType type,
                                     boolean filter) {
        if (src == null) {
            return null;
        }
        // createBitmap rejects zero sizes, so each side is at least 1 px after rounding.
        int width = Math.max(1, Math.round(destWidth));
        int height = Math.max(1, Math.round(destHeight));
        float sx = width / (float) src.getWidth();
        float sy = height / (float) src.getHeight();
        Matrix matrix = new Matrix();
        if (type == ImageView.ScaleType.CENTER_CROP) {
            // Source 200x100 into 100x100: sx = 0.5, sy = 1, s = 1, and the image is shifted left
            // by (100 - 200) / 2 = 50 px, cutting 50 px from each side.
            float s = Math.max(sx, sy);
            matrix.setScale(s, s);
            matrix.postTranslate((width - src.getWidth() * s) / 2f, (height - src.getHeight() * s) / 2f);
        } else if (type == ImageView.ScaleType.CENTER_INSIDE || type == ImageView.ScaleType.FIT_CENTER) {
            // The same 200x100 into 100x100: s = 0.5 gives 100x50, moved down by (100 - 50) / 2 =
            // 25 px; the bars stay transparent for configs with alpha.
            float s = Math.min(sx, sy);
            matrix.setScale(s, s);
            matrix.postTranslate((width - src.getWidth() * s) / 2f, (height - src.getHeight() * s) / 2f);
        } else {
            matrix.setScale(sx, sy);
        }
        // A bitmap can report no config; ARGB_8888 is used then.
        Bitmap.Config config = src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap out = Bitmap.createBitmap(width, height, config);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        paint.setAntiAlias(filter);
        new Canvas(out).drawBitmap(src, matrix, paint);
        return out;
    }

    /** Same as {@link #scaleBitmap}. */
    public static Bitmap scale(Bitmap src, float destWidth, float destHeight, ImageView.ScaleType type,
                               boolean filter) {
        return scaleBitmap(src, destWidth, destHeight, type, filter);
    }
}
