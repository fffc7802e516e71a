/*
 * Reads the comma-separated local paths that LocalPathUtils reports for a product and mode, checks
 * whether any of them exists on disk, logs that flag, and returns what LocalPathUtils.resolvePath
 * gives for the product.
 */
package com.didichuxing.diface.utils;

import android.text.TextUtils;

import com.didichuxing.dfbasesdk.utils.LocalPathUtils;
import com.didichuxing.dfbasesdk.utils.LogUtils;

import java.io.File;

public class LocalFileChecker {

    private LocalFileChecker() {
    }

    public static String resolveLocalPath(String productId, String mode) {
        boolean exist = false;
        String[] localPathArr = new String[]{};
        String localPathStr = LocalPathUtils.getLocalPaths(productId, mode);
        LogUtils.log("" + localPathStr);
        // A null or empty string leaves the array empty, so the loop is skipped and exist stays
        // false.
        if (!TextUtils.isEmpty(localPathStr)) {
            localPathArr = localPathStr.split(",");
        }
        for (String path : localPathArr) {
            // OR-accumulates, so one existing path is enough: for "a,b" with only b on disk, exist
            // ends true.
            exist |= new File(path).exists();
        }
        LogUtils.log("ytj exist====" + exist);
        return LocalPathUtils.resolvePath(productId, exist ? "" : "");
    }
}
