/*
 * Offers static helpers for the device model, whitespace stripping and the free space in the app's
 * cache directory. setAppContext must run before getAvailableBytes or hasEnoughSpace, since both
 * read the stored context.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;

public class DeviceUtils {
    /**
     * Set only through setAppContext; while it is null, getAvailableBytes reports 0.
     */
    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static String getDeviceModel() {
        String model = Build.MODEL;
        return TextUtils.isEmpty(model) ? "" : model;
    }

    public static String removeWhitespace(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        // "\\s*" also matches empty runs, but replacing those with "" changes nothing, so only
        // whitespace characters are removed.
        return content.replaceAll("\\s*", "");
    }

    /**
     * Compares against getAvailableBytes, so a missing context or a failed StatFs gives false for
     * any positive request.
     */
    public static boolean hasEnoughSpace(long spaceNeeded) {
        if (getAvailableBytes() >= spaceNeeded) {
            return true;
        }

        LogUtils.debug("UpgradeSDK_FileUtils", "sdcard have not enough space");
        return false;
    }

    public static long getAvailableBytes() {
        long blockCount = 0L;
        long availableBlocks = 0L;
        long blockSize = 0L;

        try {
            StatFs statFs = new StatFs(appContext.getCacheDir().getPath());
            // The long getters exist from API 18; older releases use the int getters, whose values
            // are widened to long here before multiplying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = statFs.getBlockSizeLong();
                blockCount = statFs.getBlockCountLong();
                availableBlocks = statFs.getAvailableBlocksLong();
            } else {
                blockSize = statFs.getBlockSize();
                blockCount = statFs.getBlockCount();
                availableBlocks = statFs.getAvailableBlocks();
            }
        } catch (Exception ignored) {
        }

        long totalSize = blockCount * blockSize;
        // For example, 1,000 free blocks of 4,096 bytes give 4,096,000 bytes.
        long availableSize = availableBlocks * blockSize;
        LogUtils.debug("UpgradeSDK_FileUtils", "Total Size\uff1a" + totalSize + " Available Size\uff1a" + availableSize);
        return availableSize;
    }
}
