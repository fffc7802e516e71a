package com.didi.nav.sdk.common.telemetry;

import android.content.Context;
import android.graphics.Bitmap;

public final class TurnIconLoader {

    /**
     * The builder is shared and reused by both getters, so this class is not safe to call from
     * several threads at once.
     */
    private final StringBuilder pathBuilder = new StringBuilder(50);
    private final BitmapCache bitmapLoader;

    public TurnIconLoader(Context context) {
        bitmapLoader = new BitmapCache(context);
    }

    private static final String TAG = "TurnIcon ";
    private static final String largeIconDir = "didi_nav_sdk/directions_large/";
    private static final String smallIconDir = "didi_nav_sdk/directions_small/";
    private static final String imageSuffix = "@3x.png";


    public Bitmap getSmallTurnIcon(String src) {
        NavLogger.info(TAG, "getBigTurnIcon " + src);
        pathBuilder.setLength(0);
        pathBuilder.append(smallIconDir).append(src).append(imageSuffix);

        return bitmapLoader.get(pathBuilder.toString());
    }


    public Bitmap getLargeTurnIcon(String src) {
        NavLogger.info(TAG, "getNormalTurnIcon " + src);
        pathBuilder.setLength(0);
        pathBuilder.append(largeIconDir).append(src).append(imageSuffix);

        return bitmapLoader.get(pathBuilder.toString());
    }
}
