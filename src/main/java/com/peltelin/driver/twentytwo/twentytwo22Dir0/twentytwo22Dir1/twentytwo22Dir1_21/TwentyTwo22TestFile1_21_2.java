/*
 * Each static method passes one fixed tag and description pair to the shared AppLogger instance
 * through errorAndSave, with the tag first and the description second. Method number n puts n
 * squared into both strings, so the values run 0, 1, 4, 9 and so on up to 1156 for method 34. The
 * methods take no arguments, return nothing and share no fields, so they can be called in any
 * order, any number of times. The two sibling classes in this package declare the same methods
 * with the same strings, so log entries from the three classes carry identical text.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Declares no fields and no instance methods, so it only implements EmptyDriverMarker and groups
 * the static methods below.
 */
public class TwentyTwo22TestFile1_21_2 implements EmptyDriverMarker {

    /**
     * 0 squared is 0, so the tag is TwentyTwo22LogTag0 and the description is
     * TwentyTwo22LogDesc0FlavorApplicationTwentytwo22. Java evaluates the + chain from left to
     * right starting with a String, so the int is appended as decimal text rather than added as a
     * number.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 0,
            "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 1 squared is 1, so the tag is TwentyTwo22LogTag1.
     */
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 1,
            "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * The logged number stops matching the method index here: 2 squared is 4, which gives the tag
     * TwentyTwo22LogTag4 and the description TwentyTwo22LogDesc4FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 4,
            "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 3 squared is 9, so the tag is TwentyTwo22LogTag9.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 9,
            "TwentyTwo22LogDesc" + 9 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 4 squared is 16, so the tag is TwentyTwo22LogTag16.
     */
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 16,
            "TwentyTwo22LogDesc" + 16 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 5 squared is 25, so the tag is TwentyTwo22LogTag25.
     */
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 25,
            "TwentyTwo22LogDesc" + 25 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 6 squared is 36, so the tag is TwentyTwo22LogTag36.
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 36,
            "TwentyTwo22LogDesc" + 36 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 7 squared is 49, so the tag is TwentyTwo22LogTag49.
     */
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 49,
            "TwentyTwo22LogDesc" + 49 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 8 squared is 64, so the tag is TwentyTwo22LogTag64.
     */
    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 64,
            "TwentyTwo22LogDesc" + 64 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 9 squared is 81, so the tag is TwentyTwo22LogTag81.
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 81,
            "TwentyTwo22LogDesc" + 81 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 10 squared is 100, which is the first three-digit value; the tag is TwentyTwo22LogTag100.
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 100,
            "TwentyTwo22LogDesc" + 100 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 11 squared is 121, so the tag is TwentyTwo22LogTag121.
     */
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 121,
            "TwentyTwo22LogDesc" + 121 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 12 squared is 144, so the tag is TwentyTwo22LogTag144.
     */
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 144,
            "TwentyTwo22LogDesc" + 144 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 13 squared is 169, so the tag is TwentyTwo22LogTag169.
     */
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 169,
            "TwentyTwo22LogDesc" + 169 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 14 squared is 196, so the tag is TwentyTwo22LogTag196.
     */
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 196,
            "TwentyTwo22LogDesc" + 196 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 15 squared is 225, so the tag is TwentyTwo22LogTag225.
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 225,
            "TwentyTwo22LogDesc" + 225 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 16 squared is 256, so the tag is TwentyTwo22LogTag256.
     */
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 256,
            "TwentyTwo22LogDesc" + 256 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 17 squared is 289, so the tag is TwentyTwo22LogTag289.
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 289,
            "TwentyTwo22LogDesc" + 289 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 18 squared is 324, so the tag is TwentyTwo22LogTag324.
     */
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 324,
            "TwentyTwo22LogDesc" + 324 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 19 squared is 361, so the tag is TwentyTwo22LogTag361.
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 361,
            "TwentyTwo22LogDesc" + 361 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 20 squared is 400, so the tag is TwentyTwo22LogTag400.
     */
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 400,
            "TwentyTwo22LogDesc" + 400 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 21 squared is 441, so the tag is TwentyTwo22LogTag441.
     */
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 441,
            "TwentyTwo22LogDesc" + 441 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 22 squared is 484, so the tag is TwentyTwo22LogTag484.
     */
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 484,
            "TwentyTwo22LogDesc" + 484 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 23 squared is 529, so the tag is TwentyTwo22LogTag529.
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 529,
            "TwentyTwo22LogDesc" + 529 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 24 squared is 576, so the tag is TwentyTwo22LogTag576.
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 576,
            "TwentyTwo22LogDesc" + 576 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 25 squared is 625, so the tag is TwentyTwo22LogTag625.
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 625,
            "TwentyTwo22LogDesc" + 625 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 26 squared is 676, so the tag is TwentyTwo22LogTag676.
     */
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 676,
            "TwentyTwo22LogDesc" + 676 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 27 squared is 729, so the tag is TwentyTwo22LogTag729.
     */
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 729,
            "TwentyTwo22LogDesc" + 729 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 28 squared is 784, so the tag is TwentyTwo22LogTag784.
     */
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 784,
            "TwentyTwo22LogDesc" + 784 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 29 squared is 841, so the tag is TwentyTwo22LogTag841.
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 841,
            "TwentyTwo22LogDesc" + 841 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 30 squared is 900, so the tag is TwentyTwo22LogTag900.
     */
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 900,
            "TwentyTwo22LogDesc" + 900 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 31 squared is 961, so the tag is TwentyTwo22LogTag961.
     */
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 961,
            "TwentyTwo22LogDesc" + 961 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 32 squared is 1024, the first four-digit value. Its digits are appended without grouping,
     * which gives TwentyTwo22LogTag1024.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 1024,
            "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 33 squared is 1089, so the tag is TwentyTwo22LogTag1089.
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 1089,
            "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * This is the last method and the largest value: 34 squared is 1156, which gives the tag
     * TwentyTwo22LogTag1156 and the description
     * TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + 1156,
            "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22"
        );
    }

}
