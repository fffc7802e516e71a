package com.didi.common.map.model;

import android.graphics.Bitmap;

/**
 * Holds the bitmap it was given, not a copy.
 */
public class BitmapDescriptor {

    private final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
