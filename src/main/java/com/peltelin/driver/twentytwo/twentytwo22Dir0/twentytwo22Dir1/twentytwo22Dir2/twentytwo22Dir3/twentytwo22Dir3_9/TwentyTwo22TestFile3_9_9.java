/*
 * Holds thirty-five static methods, each of which writes one fixed tag and description pair
 * through the logger returned by AppLogger.getInstance(). No method takes arguments, returns a
 * value or touches a field, so they can be called in any order and any number of times. The number
 * at the end of each tag and description is the square of the method's index. For example, method
 * 5 logs 25 and method 34 logs 1156, and within a method both strings always carry the same
 * number.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Declares no fields or instance methods; the marker interface is its only tie to other types, and
 * every method is called without an instance.
 */
public class TwentyTwo22TestFile3_9_9 implements EmptyDriverMarker {

    /**
     * Index 0 is the one method whose suffix, 0 squared, is zero.
     */
    public static void twentytwo22testFun0() {
        // Both strings are literals, so nothing is built or formatted at runtime.
        String tag = "TwentyTwo22LogTag0";
        String desc = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";

        // The logger is looked up on each call rather than cached, so these methods share no state
        // with one another.
        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 1 logs suffix 1, since 1 squared is 1.
     */
    public static void twentytwo22testFun1() {
        String tag = "TwentyTwo22LogTag1";
        String desc = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 2 logs suffix 4, the first method where index and suffix differ.
     */
    public static void twentytwo22testFun2() {
        String tag = "TwentyTwo22LogTag4";
        String desc = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 3 logs 9; each later suffix is the previous one plus the next odd number, so 9 becomes
     * 16, then 25.
     */
    public static void twentytwo22testFun3() {
        String tag = "TwentyTwo22LogTag9";
        String desc = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 4 logs 16, which is 9 plus the odd step 7.
     */
    public static void twentytwo22testFun4() {
        String tag = "TwentyTwo22LogTag16";
        String desc = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun5() {
        String tag = "TwentyTwo22LogTag25";
        String desc = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 6 logs 36, and the description repeats the tag's number, as in every method here.
     */
    public static void twentytwo22testFun6() {
        String tag = "TwentyTwo22LogTag36";
        String desc = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun7() {
        String tag = "TwentyTwo22LogTag49";
        String desc = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 8 logs 64, still a two-digit suffix.
     */
    public static void twentytwo22testFun8() {
        String tag = "TwentyTwo22LogTag64";
        String desc = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun9() {
        String tag = "TwentyTwo22LogTag81";
        String desc = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 10 logs 100, the first three-digit suffix.
     */
    public static void twentytwo22testFun10() {
        String tag = "TwentyTwo22LogTag100";
        String desc = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun11() {
        String tag = "TwentyTwo22LogTag121";
        String desc = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 12 logs 144, which is 121 from index 11 plus the odd step 23.
     */
    public static void twentytwo22testFun12() {
        String tag = "TwentyTwo22LogTag144";
        String desc = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun13() {
        String tag = "TwentyTwo22LogTag169";
        String desc = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 14 logs 196, fourteen times fourteen.
     */
    public static void twentytwo22testFun14() {
        String tag = "TwentyTwo22LogTag196";
        String desc = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun15() {
        String tag = "TwentyTwo22LogTag225";
        String desc = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 16 logs 256; nothing here catches exceptions, so any exception thrown inside log
     * reaches the caller.
     */
    public static void twentytwo22testFun16() {
        String tag = "TwentyTwo22LogTag256";
        String desc = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun17() {
        String tag = "TwentyTwo22LogTag289";
        String desc = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 18 logs 324, which is 289 from index 17 plus 35.
     */
    public static void twentytwo22testFun18() {
        String tag = "TwentyTwo22LogTag324";
        String desc = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun19() {
        String tag = "TwentyTwo22LogTag361";
        String desc = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 20 logs 400, twenty times twenty.
     */
    public static void twentytwo22testFun20() {
        String tag = "TwentyTwo22LogTag400";
        String desc = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun21() {
        String tag = "TwentyTwo22LogTag441";
        String desc = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 22 logs 484, which is 441 from index 21 plus 43.
     */
    public static void twentytwo22testFun22() {
        String tag = "TwentyTwo22LogTag484";
        String desc = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun23() {
        String tag = "TwentyTwo22LogTag529";
        String desc = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 24 logs 576, twenty-four squared.
     */
    public static void twentytwo22testFun24() {
        String tag = "TwentyTwo22LogTag576";
        String desc = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun25() {
        String tag = "TwentyTwo22LogTag625";
        String desc = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 26 logs 676, which is 625 from index 25 plus 51.
     */
    public static void twentytwo22testFun26() {
        String tag = "TwentyTwo22LogTag676";
        String desc = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun27() {
        String tag = "TwentyTwo22LogTag729";
        String desc = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 28 logs 784, twenty-eight squared.
     */
    public static void twentytwo22testFun28() {
        String tag = "TwentyTwo22LogTag784";
        String desc = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun29() {
        String tag = "TwentyTwo22LogTag841";
        String desc = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 30 logs 900, which is 841 from index 29 plus 59.
     */
    public static void twentytwo22testFun30() {
        String tag = "TwentyTwo22LogTag900";
        String desc = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun31() {
        String tag = "TwentyTwo22LogTag961";
        String desc = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 32 logs 1024, the first four-digit suffix, 961 from index 31 plus 63.
     */
    public static void twentytwo22testFun32() {
        String tag = "TwentyTwo22LogTag1024";
        String desc = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    public static void twentytwo22testFun33() {
        String tag = "TwentyTwo22LogTag1089";
        String desc = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";

        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Index 34 is the last method and logs 1156, thirty-four squared.
     */
    public static void twentytwo22testFun34() {
        String tag = "TwentyTwo22LogTag1156";
        String desc = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";

        // A method added after this one keeps the pattern only if both of its strings end in 1225,
        // thirty-five squared.
        AppLogger.getInstance().log(tag, desc);
    }

}
