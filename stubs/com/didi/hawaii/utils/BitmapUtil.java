/*
 * Stand-in for the map SDK's bitmap helpers (com.didi.hawaii.utils, not in the first commit): two
 * bitmaps side by side, and a view drawn into a bitmap at its measured size.
 */
package com.didi.hawaii.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil {
    /** b1 then b2 left to right, top-aligned; null when either is missing. */
    public static Bitmap combineBitmap(Bitmap b1, Bitmap b2) {
        if (b1 == null || b2 == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(b1.getWidth() + b2.getWidth(),
                Math.max(b1.getHeight(), b2.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(b1, 0, 0, null);
        canvas.drawBitmap(b2, b1.getWidth(), 0, null);
        return out;
    }

    /** The view measured unbounded, laid out and drawn; null when it has no size. */
    public static Bitmap convertViewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        view.layout(0, 0, w, h);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }
}
