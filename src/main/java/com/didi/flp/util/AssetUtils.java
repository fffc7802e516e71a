package com.didi.flp.util;

import android.content.Context;

/**
 * Copies an asset file, or an asset directory with what it lists, into a destination path.
 */
public class AssetUtils {
    /**
     * A new copier is built for each call, and nothing is kept between calls.
     */
    public static void copyAsset(Context context, String assetPath, String destPath) {
        new AssetCopier(context, assetPath, destPath).run();
    }
}
