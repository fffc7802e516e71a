/*
 * Helpers for hybrid pages: a random lowercase-alphanumeric string generator, and a check of
 * whether any package in a comma-separated list is installed, using HybridManager's context.
 */
package com.didi.sdk.foundation.hybrid.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.didi.sdk.foundation.hybrid.HybridManager;
import com.didi.sdk.tools.utils.TextUtil;

import java.util.Random;

public class HybridUtils {

    private static final String ALPHANUMERIC = "abcdefghijklmnopqrstuvwxyz" + "0123456789";

    public static String generateRandomString(int length) {
        // Each character is drawn uniformly from the 36 characters of ALPHANUMERIC, using a new
        // Random per call. A length of 0 returns an empty string and a negative length throws.
        if (length < 0) {
            throw new IllegalArgumentException("length < 0");
        }

        Random random = new Random();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length()));
        }

        return new String(chars);
    }

    /**
     * 根据包名判断是否安装
     *
     * @param packages <p>Valid format: (pkg1,pkg2,pkg3, .....)</p>
     */
    public static boolean isPackageInstalled(String packages) {
        if (TextUtil.isEmpty(packages)) {
            return false;
        }

        try {
            // Entries are not trimmed, so "a, b" checks "a" and " b".
            String[] packageArray = packages.split(",");
            PackageManager pm = HybridManager.getContext().getPackageManager();

            if (null != packageArray) {
                for (int i = 0; i < packageArray.length; i++) {
                    try {
                        PackageInfo info = pm.getPackageInfo(packageArray[i], PackageManager.GET_ACTIVITIES);
                        if (null == info) {
                            continue;
                        }

                        // Returns on the first installed package: for "x,y" with only y installed,
                        // x throws NameNotFoundException and is skipped, then y returns true.
                        return true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // ignore. try to next package.
                    }
                }
            }
        } catch (Exception e) {
            // Ignore.
        }

        return false;
    }
}
