/*
 * Stand-in for the face SDK's CompareConfig: whether the compared image is watermarked.
 */
package com.didichuxing.diface.biz.bioassay.self.M.compare;

public final class CompareConfig {
    private static volatile boolean mark;

    private CompareConfig() {
    }

    public static void setMark(boolean value) {
        mark = value;
    }

    public static boolean isMark() {
        return mark;
    }
}
