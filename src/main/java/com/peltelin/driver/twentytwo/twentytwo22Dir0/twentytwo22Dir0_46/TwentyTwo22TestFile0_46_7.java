/*
 * Defines thirty-five static methods that take no arguments, twentytwo22testFun0 through
 * twentytwo22testFun34. Each makes a single call to errorAndSave on the object that
 * AppLogger.getInstance() returns. The two strings passed are built from fixed literals with the
 * square of the method's number inserted. So method n sends TwentyTwo22LogTag plus n*n as the tag,
 * and TwentyTwo22LogDesc, n*n and FlavorApplicationTwentytwo22 joined together as the description.
 * The class has no fields and adds no instance methods while implementing EmptyDriverMarker, so
 * the interface requires none to be written here, and calls may come in any order.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * TwentyTwo22测试文件
 */
public class TwentyTwo22TestFile0_46_7 implements EmptyDriverMarker {

    /**
     * Index 0 sends the tag TwentyTwo22LogTag0. Both strings are built on each call from the
     * literals and the constant product.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (0 * 0),
            "TwentyTwo22LogDesc" + (0 * 0) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (1 * 1),
            "TwentyTwo22LogDesc" + (1 * 1) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 2 squares to 4, which gives the description
     * TwentyTwo22LogDesc4FlavorApplicationTwentytwo22, with the digit placed directly between the
     * two literals.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (2 * 2),
            "TwentyTwo22LogDesc" + (2 * 2) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (3 * 3),
            "TwentyTwo22LogDesc" + (3 * 3) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 4 is the first whose square, 16, takes two digits, so the tag becomes
     * TwentyTwo22LogTag16.
     */
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (4 * 4),
            "TwentyTwo22LogDesc" + (4 * 4) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (5 * 5),
            "TwentyTwo22LogDesc" + (5 * 5) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (6 * 6),
            "TwentyTwo22LogDesc" + (6 * 6) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 7 gives 49. The product is computed as an int before string concatenation turns it
     * into text.
     */
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (7 * 7),
            "TwentyTwo22LogDesc" + (7 * 7) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (8 * 8),
            "TwentyTwo22LogDesc" + (8 * 8) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 9 gives 81, the last two-digit suffix before index 10 reaches 100.
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (9 * 9),
            "TwentyTwo22LogDesc" + (9 * 9) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (10 * 10),
            "TwentyTwo22LogDesc" + (10 * 10) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 11 yields 121, so both the tag and the description carry 121.
     */
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (11 * 11),
            "TwentyTwo22LogDesc" + (11 * 11) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (12 * 12),
            "TwentyTwo22LogDesc" + (12 * 12) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (13 * 13),
            "TwentyTwo22LogDesc" + (13 * 13) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 14 gives 196. The method returns nothing, so a caller sees only whatever errorAndSave
     * itself does or throws.
     */
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (14 * 14),
            "TwentyTwo22LogDesc" + (14 * 14) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (15 * 15),
            "TwentyTwo22LogDesc" + (15 * 15) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (16 * 16),
            "TwentyTwo22LogDesc" + (16 * 16) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 17 yields 289, which produces the tag TwentyTwo22LogTag289.
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (17 * 17),
            "TwentyTwo22LogDesc" + (17 * 17) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (18 * 18),
            "TwentyTwo22LogDesc" + (18 * 18) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 19 yields 361, so the description is
     * TwentyTwo22LogDesc361FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (19 * 19),
            "TwentyTwo22LogDesc" + (19 * 19) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (20 * 20),
            "TwentyTwo22LogDesc" + (20 * 20) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (21 * 21),
            "TwentyTwo22LogDesc" + (21 * 21) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 22 gives 484. Each method in this class passes a tag that no other method here passes,
     * since the squares of 0 to 34 are all different.
     */
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (22 * 22),
            "TwentyTwo22LogDesc" + (22 * 22) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (23 * 23),
            "TwentyTwo22LogDesc" + (23 * 23) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 24 gives 576, so the description reads
     * TwentyTwo22LogDesc576FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (24 * 24),
            "TwentyTwo22LogDesc" + (24 * 24) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (25 * 25),
            "TwentyTwo22LogDesc" + (25 * 25) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 26 gives 676 in both strings. No field or counter is touched, so repeated calls send
     * identical text.
     */
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (26 * 26),
            "TwentyTwo22LogDesc" + (26 * 26) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (27 * 27),
            "TwentyTwo22LogDesc" + (27 * 27) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 28 squares to 784. Every method here uses the same two prefixes and the same
     * description suffix, so only the number differs.
     */
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (28 * 28),
            "TwentyTwo22LogDesc" + (28 * 28) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (29 * 29),
            "TwentyTwo22LogDesc" + (29 * 29) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (30 * 30),
            "TwentyTwo22LogDesc" + (30 * 30) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 31 gives 961, the largest three-digit square, before index 32 moves the suffix to four
     * digits.
     */
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (31 * 31),
            "TwentyTwo22LogDesc" + (31 * 31) + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (32 * 32),
            "TwentyTwo22LogDesc" + (32 * 32) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 33 yields 1089, which gives the tag TwentyTwo22LogTag1089.
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (33 * 33),
            "TwentyTwo22LogDesc" + (33 * 33) + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 34 gives the highest value here, 1156. The method with the same number in
     * TwentyTwo22TestFile0_46_6 and TwentyTwo22TestFile0_46_8 passes exactly the same two strings.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag" + (34 * 34),
            "TwentyTwo22LogDesc" + (34 * 34) + "FlavorApplicationTwentytwo22");
    }
}
