package com.didi.map.outer.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon for a marker or a line texture: a bitmap, or a resource read when first needed (a
 * drawable that is no bitmap, as a shape, is drawn at its own size).
 */
public final class BitmapDescriptor {

    private Bitmap bitmap;
    /**
     * 0 means no resource; the bitmap constructor always sets it.
     */
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap; a resource descriptor decodes it once with the given context. */
    public Bitmap getBitmap(Context context) {
        // Decodes once and then returns the cached bitmap. Without a context it returns whatever
        // is cached, possibly null. If both ways fail, the next call tries again.
        if (bitmap == null && resourceId != 0 && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            if (bitmap == null) {
                // decodeResource gives null for drawables that are not bitmaps, such as shapes, so
                // those are drawn instead.
                bitmap = draw(context.getResources().getDrawable(resourceId, context.getTheme()));
            }
        }
        return bitmap;
    }

    private static Bitmap draw(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Drawables without an intrinsic size report -1, and createBitmap needs at least 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(drawn));
        return drawn;
    }

    /**
     * Null for a resource descriptor not yet decoded with a context.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * 0 until there is a bitmap.
     */
    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
