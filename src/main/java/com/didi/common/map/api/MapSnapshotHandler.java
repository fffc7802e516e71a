/*
 * A named receiver for a snapshot Bitmap with its BitmapTarget, plus a release call.
 */
package com.didi.common.map.api;

import android.graphics.Bitmap;

import com.didi.common.map.model.BitmapTarget;

public interface MapSnapshotHandler {
    String getName();

    void onSnapshotReady(Bitmap bitmap, BitmapTarget snapShot);

    void release();
}
