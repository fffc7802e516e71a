/*
 * Exposes thirty-five static entry points that each write one fixed error entry through AppLogger
 * and return nothing. Method n always passes the tag and description numbered n squared, so the
 * calls differ only in that number. No state is kept between calls and no call depends on another,
 * so they can run in any order or not at all. Any exception thrown by AppLogger reaches the caller
 * unhandled.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Has no fields and only static methods, so callers invoke them on the class itself and never need
 * an instance. Because no method here is an instance method, EmptyDriverMarker is met by type
 * alone.
 */
public class TwentyTwo22TestFile2_39_6 implements EmptyDriverMarker {
    /**
     * 测试方法0
     */
    public static void twentytwo22testFun0() {
        // Index 0 squared is 0, so this logs the lowest-numbered tag and description pair.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法1
     */
    public static void twentytwo22testFun1() {
        // 1 × 1 = 1, the only nonzero index whose squared number equals the index itself.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法2
     */
    public static void twentytwo22testFun2() {
        // 2 × 2 = 4, the first call where the squared numbering moves past the method's index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法3
     */
    public static void twentytwo22testFun3() {
        // 3 × 3 = 9; tag and description always carry the same number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法4
     */
    public static void twentytwo22testFun4() {
        // 4 × 4 = 16; the logger is fetched afresh on each call rather than held in a field.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法5
     */
    public static void twentytwo22testFun5() {
        // 5 × 5 = 25; any value errorAndSave returns is discarded here.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法6
     */
    public static void twentytwo22testFun6() {
        // 6 × 6 = 36; an exception from the logger passes straight to the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法7
     */
    public static void twentytwo22testFun7() {
        // 7 × 7 = 49, so both strings end their number part with 49.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法8
     */
    public static void twentytwo22testFun8() {
        // 8 × 8 = 64, leaving the numbers 50 to 63 unused by this class.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法9
     */
    public static void twentytwo22testFun9() {
        // 9 × 9 = 81, the last two-digit tag number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法10
     */
    public static void twentytwo22testFun10() {
        // 10 × 10 = 100, the first three-digit tag number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法11
     */
    public static void twentytwo22testFun11() {
        // 11 × 11 = 121, which is 21 above the previous tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法12
     */
    public static void twentytwo22testFun12() {
        // 12 × 12 = 144; the gap to the previous tag grows by two with each index, here 144 − 121
        // = 23.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法13
     */
    public static void twentytwo22testFun13() {
        // 13 × 13 = 169, which is 25 above the previous tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法14
     */
    public static void twentytwo22testFun14() {
        // 14 × 14 = 196.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法15
     */
    public static void twentytwo22testFun15() {
        // 15 × 15 = 225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法16
     */
    public static void twentytwo22testFun16() {
        // 16 × 16 = 256.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法17
     */
    public static void twentytwo22testFun17() {
        // 17 × 17 = 289.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法18
     */
    public static void twentytwo22testFun18() {
        // 18 × 18 = 324.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法19
     */
    public static void twentytwo22testFun19() {
        // 19 × 19 = 361.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法20
     */
    public static void twentytwo22testFun20() {
        // 20 × 20 = 400.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法21
     */
    public static void twentytwo22testFun21() {
        // 21 × 21 = 441.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法22
     */
    public static void twentytwo22testFun22() {
        // 22 × 22 = 484.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法23
     */
    public static void twentytwo22testFun23() {
        // 23 × 23 = 529.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法24
     */
    public static void twentytwo22testFun24() {
        // 24 × 24 = 576.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法25
     */
    public static void twentytwo22testFun25() {
        // 25 × 25 = 625.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法26
     */
    public static void twentytwo22testFun26() {
        // 26 × 26 = 676.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法27
     */
    public static void twentytwo22testFun27() {
        // 27 × 27 = 729.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法28
     */
    public static void twentytwo22testFun28() {
        // 28 × 28 = 784.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法29
     */
    public static void twentytwo22testFun29() {
        // 29 × 29 = 841.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法30
     */
    public static void twentytwo22testFun30() {
        // 30 × 30 = 900.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法31
     */
    public static void twentytwo22testFun31() {
        // 31 × 31 = 961, the last three-digit tag number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法32
     */
    public static void twentytwo22testFun32() {
        // 32 × 32 = 1024, the first four-digit tag number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法33
     */
    public static void twentytwo22testFun33() {
        // 33 × 33 = 1089, which is 65 above the previous tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * 测试方法34
     */
    public static void twentytwo22testFun34() {
        // 34 × 34 = 1156, the highest tag number this class logs.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
