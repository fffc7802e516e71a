package com.didi.map.outer.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptorFactory {

    private static BitmapDescriptor defaultMarker;

    private BitmapDescriptorFactory() {
    }

    /** The icon of a marker that has none: a plain 40-pixel red dot. */
    public static synchronized BitmapDescriptor defaultMarker() {
        if (defaultMarker == null) {
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xffe0533a);
            // Radius 12 in a 40-pixel square leaves an 8-pixel clear margin around a 24-pixel dot.
            new android.graphics.Canvas(bitmap).drawCircle(20f, 20f, 12f, paint);
            defaultMarker = new BitmapDescriptor(bitmap);
        }
        return defaultMarker;
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // A null bitmap gives a null descriptor, not an empty one.
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    /** Draws the view at its measured size into a bitmap. */
    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        // UNSPECIFIED lets the view take the size it wants. Without measure and layout it would
        // draw at zero size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // createBitmap needs each side to be at least 1.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
