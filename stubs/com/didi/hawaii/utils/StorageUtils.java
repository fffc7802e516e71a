/* Stand-in for the map SDK's storage helper (com.didi.hawaii.utils, not in the first commit). */
package com.didi.hawaii.utils;

import android.os.Environment;

public class StorageUtils {
    /** The external storage root when it is mounted, else null. */
    public static String getSdcardPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The external storage root. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
