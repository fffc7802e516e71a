package com.didi.common.map.model;

import android.graphics.Bitmap;

/**
 * Something that shows a bitmap: a marker's icon or a snapshot's destination.
 */
public interface BitmapTarget {

    /**
     * A snapshot of an unmeasured view delivers null, so targets fed by one should accept null.
     */
    void setBitmap(Bitmap bitmap);
}
