package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * All 35 methods are static and take no arguments, so there are no null, empty or out-of-range
 * inputs to handle. Method index k writes tag and description number k × k, which gives 0, 1, 4, 9
 * and so on up to 1156. This class writes the same pairs as TwentyTwo22TestFile3_21_2 and
 * TwentyTwo22TestFile3_21_4, so log entries from the three classes cannot be told apart by tag or
 * text.
 */
public class TwentyTwo22TestFile3_21_3 implements EmptyDriverMarker {

    /**
     * Writes log tag 0 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun0() {
        // Index 0 gives 0 × 0 = 0, the start of the squared sequence.
        String tag = "TwentyTwo22LogTag0";
        // Both parts are literals, so this is one constant string with the suffix attached
        // directly after the number: TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
        String desc = "TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22";
        // A new logger instance lookup happens on each call, and no field of this class caches it.
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun1() {
        // Index 1 gives 1 × 1 = 1, the last tag that equals its method index.
        String tag = "TwentyTwo22LogTag1";
        String desc = "TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 4 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun2() {
        // Index 2 gives 2 × 2 = 4, so tag number and method name differ from here on.
        String tag = "TwentyTwo22LogTag4";
        // The number in the description follows the tag (4), not the method index (2).
        String desc = "TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 9 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun3() {
        // Index 3 gives 3 × 3 = 9.
        String tag = "TwentyTwo22LogTag9";
        String desc = "TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 16 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun4() {
        // Index 4 gives 4 × 4 = 16, the first tag with two digits.
        String tag = "TwentyTwo22LogTag16";
        String desc = "TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 25 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun5() {
        String tag = "TwentyTwo22LogTag25";
        String desc = "TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 36 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun6() {
        String tag = "TwentyTwo22LogTag36";
        String desc = "TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 49 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun7() {
        String tag = "TwentyTwo22LogTag49";
        String desc = "TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 64 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun8() {
        String tag = "TwentyTwo22LogTag64";
        String desc = "TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 81 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun9() {
        String tag = "TwentyTwo22LogTag81";
        String desc = "TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 100 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun10() {
        // Index 10 gives 10 × 10 = 100, the first tag with three digits.
        String tag = "TwentyTwo22LogTag100";
        // Every method repeats the same suffix literal, so a change to it must be made in all 35
        // methods and in both sibling classes to keep the pairs identical.
        String desc = "TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 121 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun11() {
        String tag = "TwentyTwo22LogTag121";
        String desc = "TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 144 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun12() {
        String tag = "TwentyTwo22LogTag144";
        String desc = "TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 169 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun13() {
        String tag = "TwentyTwo22LogTag169";
        String desc = "TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 196 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun14() {
        String tag = "TwentyTwo22LogTag196";
        String desc = "TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 225 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun15() {
        String tag = "TwentyTwo22LogTag225";
        String desc = "TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 256 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun16() {
        // Index 16 gives 16 × 16 = 256.
        String tag = "TwentyTwo22LogTag256";
        String desc = "TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 289 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun17() {
        String tag = "TwentyTwo22LogTag289";
        String desc = "TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 324 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun18() {
        String tag = "TwentyTwo22LogTag324";
        String desc = "TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 361 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun19() {
        String tag = "TwentyTwo22LogTag361";
        String desc = "TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 400 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun20() {
        String tag = "TwentyTwo22LogTag400";
        String desc = "TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 441 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun21() {
        String tag = "TwentyTwo22LogTag441";
        String desc = "TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 484 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun22() {
        String tag = "TwentyTwo22LogTag484";
        String desc = "TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 529 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun23() {
        String tag = "TwentyTwo22LogTag529";
        String desc = "TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 576 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun24() {
        String tag = "TwentyTwo22LogTag576";
        String desc = "TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 625 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun25() {
        String tag = "TwentyTwo22LogTag625";
        String desc = "TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 676 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun26() {
        String tag = "TwentyTwo22LogTag676";
        String desc = "TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 729 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun27() {
        String tag = "TwentyTwo22LogTag729";
        String desc = "TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 784 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun28() {
        String tag = "TwentyTwo22LogTag784";
        String desc = "TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 841 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun29() {
        String tag = "TwentyTwo22LogTag841";
        String desc = "TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 900 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun30() {
        String tag = "TwentyTwo22LogTag900";
        String desc = "TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 961 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun31() {
        String tag = "TwentyTwo22LogTag961";
        String desc = "TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1024 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun32() {
        // Index 32 gives 32 × 32 = 1024, the first tag with four digits.
        String tag = "TwentyTwo22LogTag1024";
        String desc = "TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1089 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun33() {
        String tag = "TwentyTwo22LogTag1089";
        String desc = "TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1156 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun34() {
        // Index 34 gives 34 × 34 = 1156, the largest tag in the class. The gap between
        // neighbouring tags grows by 2 each step, here 1156 − 1089 = 67.
        String tag = "TwentyTwo22LogTag1156";
        // The full value is TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22.
        String desc = "TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }
}
