/*
 * Logs a fixed tag and message through AppLogger.getInstance().errorAndSave from each of its
 * static, argument-free methods. The suffix shared by tag and message is the square of the method
 * index. The message also ends with "FlavorApplication" and "Twentytwo22", appended without
 * separators. No fields exist and no method depends on another, so any subset of methods may be
 * called in any order.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Only static methods are declared, so callers invoke them on the class and never construct an
 * instance.
 */
public class TwentyTwo22TestFile3_33_5 implements EmptyDriverMarker {

    /**
     * Index 0 yields 0, so the tag is "TwentyTwo22LogTag0" and the message is
     * "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22".
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (0 * 0), "TwentyTwo22LogDesc" + (0 * 0) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (1 * 1), "TwentyTwo22LogDesc" + (1 * 1) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (2 * 2), "TwentyTwo22LogDesc" + (2 * 2) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * 3 * 3 is grouped by parentheses and computed before concatenation, giving
     * "TwentyTwo22LogTag9" rather than "TwentyTwo22LogTag33".
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (3 * 3), "TwentyTwo22LogDesc" + (3 * 3) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (4 * 4), "TwentyTwo22LogDesc" + (4 * 4) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (5 * 5), "TwentyTwo22LogDesc" + (5 * 5) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (6 * 6), "TwentyTwo22LogDesc" + (6 * 6) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (7 * 7), "TwentyTwo22LogDesc" + (7 * 7) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (8 * 8), "TwentyTwo22LogDesc" + (8 * 8) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 9 gives 81, the last two-digit suffix. From index 10 the suffix has three digits.
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (9 * 9), "TwentyTwo22LogDesc" + (9 * 9) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (10 * 10), "TwentyTwo22LogDesc" + (10 * 10) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (11 * 11), "TwentyTwo22LogDesc" + (11 * 11) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 12 gives 144. The message is "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22", with
     * the number placed directly between the two text parts.
     */
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (12 * 12), "TwentyTwo22LogDesc" + (12 * 12) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (13 * 13), "TwentyTwo22LogDesc" + (13 * 13) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (14 * 14), "TwentyTwo22LogDesc" + (14 * 14) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (15 * 15), "TwentyTwo22LogDesc" + (15 * 15) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (16 * 16), "TwentyTwo22LogDesc" + (16 * 16) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (17 * 17), "TwentyTwo22LogDesc" + (17 * 17) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (18 * 18), "TwentyTwo22LogDesc" + (18 * 18) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 19 gives 361. The tag and the message always carry the same number, because both use
     * the same product.
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (19 * 19), "TwentyTwo22LogDesc" + (19 * 19) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (20 * 20), "TwentyTwo22LogDesc" + (20 * 20) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (21 * 21), "TwentyTwo22LogDesc" + (21 * 21) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (22 * 22), "TwentyTwo22LogDesc" + (22 * 22) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 23 gives 529. The squares of different indexes never coincide, so each method in this
     * class has its own tag.
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (23 * 23), "TwentyTwo22LogDesc" + (23 * 23) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (24 * 24), "TwentyTwo22LogDesc" + (24 * 24) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (25 * 25), "TwentyTwo22LogDesc" + (25 * 25) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (26 * 26), "TwentyTwo22LogDesc" + (26 * 26) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (27 * 27), "TwentyTwo22LogDesc" + (27 * 27) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (28 * 28), "TwentyTwo22LogDesc" + (28 * 28) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 29 gives 841, producing "TwentyTwo22LogTag841".
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (29 * 29), "TwentyTwo22LogDesc" + (29 * 29) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (30 * 30), "TwentyTwo22LogDesc" + (30 * 30) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (31 * 31), "TwentyTwo22LogDesc" + (31 * 31) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 32 gives 1024, the first square with four digits. Code that parses or pads these tags
     * must allow for a four-digit suffix from this method onward.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (32 * 32), "TwentyTwo22LogDesc" + (32 * 32) + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (33 * 33), "TwentyTwo22LogDesc" + (33 * 33) + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * The last method, index 34, gives 1156. The constant product stays far below the int maximum,
     * so it cannot overflow.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + (34 * 34), "TwentyTwo22LogDesc" + (34 * 34) + "FlavorApplication" + "Twentytwo22");
    }


}
