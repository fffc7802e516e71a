/*
 * Stand-in for the map SDK's asset reader (com.didi.map.common, not in the first commit): a bitmap
 * from the app's assets by path, or null when it is missing or unreadable.
 */
package com.didi.map.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class MapAssets {
    public static Bitmap bitmap(Context context, String path) {
        if (context == null || path == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
