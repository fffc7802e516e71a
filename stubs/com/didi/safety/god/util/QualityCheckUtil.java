/*
 * Stand-in for the card-collection SDK's QualityCheckUtil: whether the on-device quality model
 * (blur and reflection scores) is there, and which card labels it checks. The detector stand-in
 * always brings its scores, so the check is there for every card but the car photo (label 8).
 */
package com.didi.safety.god.util;

import android.content.Context;

public final class QualityCheckUtil {
    private QualityCheckUtil() {
    }

    public static boolean isAvailable(Context context) {
        return context != null;
    }

    public static boolean needQualityCheck(int label) {
        return label != 8;
    }
}
