/*
 * Stand-in for the card-collection SDK's WatermarkUtil: writes the text across the bottom of the
 * picture and gives it back as JPEG (the picture unchanged when it can't be decoded).
 */
package com.didi.safety.god.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

public final class WatermarkUtil {
    private WatermarkUtil() {
    }

    public static byte[] addWatermark(Context context, byte[] picture, String text) {
        Bitmap source = picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        if (source == null) {
            return picture;
        }
        Bitmap marked = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(128, 255, 255, 255));
        paint.setTextSize(Math.max(12, marked.getHeight() / 20f));
        new Canvas(marked).drawText(String.valueOf(text), 8, marked.getHeight() - 8, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        marked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
