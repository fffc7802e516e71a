/*
 * Records fixed error-log entries through AppLogger. Each of the 35 static methods builds a
 * constant tag and description, then passes both to AppLogger.getInstance().errorAndSave. No
 * method takes parameters, returns a value or touches a field, and nothing is carried between
 * calls. The number inside each tag and description is the method's index squared, so
 * twentytwo22testFun6 uses 36 and twentytwo22testFun34 uses 1156. The logger is the only thing the
 * methods share, so they can be called in any order and any number of times, and each call makes
 * one logging request.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 22号使用的空测试文件
 */
public class TwentyTwo22TestFile3_5_9 implements EmptyDriverMarker {

    /**
     * 22log
     */
    public static void twentytwo22testFun0() {
        // Tag and description share one number, here 0 because index 0 squared is 0. Every method
        // below keeps that pairing, so changing one literal without the other leaves the two
        // fields disagreeing.
        String tag = "TwentyTwo22LogTag0";
        String logDesc = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";
        // The logger comes from getInstance on every call rather than from a field, so the class
        // holds no state of its own. The tag goes first and the description second; swapping the
        // locals would swap what each field records.
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun1() {
        // Index 1 squared is still 1, the last place where the number equals the method index;
        // from here on the two diverge.
        String tag = "TwentyTwo22LogTag1";
        String logDesc = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun2() {
        // Index 2 gives 2 × 2 = 4. To find the method that wrote an entry, take the square root of
        // its number rather than reading it as the index.
        String tag = "TwentyTwo22LogTag4";
        String logDesc = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun3() {
        String tag = "TwentyTwo22LogTag9";
        String logDesc = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";
        // Each invocation makes exactly one errorAndSave request and nothing here remembers
        // earlier calls, so calling a method twice records its pair twice.
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun4() {
        String tag = "TwentyTwo22LogTag16";
        String logDesc = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun5() {
        // Index 5 gives 25. The description embeds the same 25 between "Desc" and "Flavor", and
        // the rest of both literals is unchanged from method to method.
        String tag = "TwentyTwo22LogTag25";
        String logDesc = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun6() {
        // Index 6 gives 36.
        String tag = "TwentyTwo22LogTag36";
        String logDesc = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun7() {
        String tag = "TwentyTwo22LogTag49";
        String logDesc = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun8() {
        String tag = "TwentyTwo22LogTag64";
        String logDesc = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun9() {
        // Index 9 gives 81, the last two-digit number in the series.
        String tag = "TwentyTwo22LogTag81";
        String logDesc = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun10() {
        // Index 10 gives 100. Numbers are written without padding, so the literals simply lengthen
        // as the series grows.
        String tag = "TwentyTwo22LogTag100";
        String logDesc = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun11() {
        // Index 11 gives 121.
        String tag = "TwentyTwo22LogTag121";
        String logDesc = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun12() {
        String tag = "TwentyTwo22LogTag144";
        String logDesc = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun13() {
        // Index 13 gives 169.
        String tag = "TwentyTwo22LogTag169";
        String logDesc = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun14() {
        String tag = "TwentyTwo22LogTag196";
        String logDesc = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun15() {
        // Index 15 gives 225. The step from 196 at index 14 is 29, which is 2 × 14 + 1, the gap
        // between consecutive squares.
        String tag = "TwentyTwo22LogTag225";
        String logDesc = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun16() {
        String tag = "TwentyTwo22LogTag256";
        String logDesc = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun17() {
        String tag = "TwentyTwo22LogTag289";
        String logDesc = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun18() {
        // Index 18 gives 324.
        String tag = "TwentyTwo22LogTag324";
        String logDesc = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun19() {
        String tag = "TwentyTwo22LogTag361";
        String logDesc = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun20() {
        // Index 20 gives 400.
        String tag = "TwentyTwo22LogTag400";
        String logDesc = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun21() {
        String tag = "TwentyTwo22LogTag441";
        String logDesc = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun22() {
        String tag = "TwentyTwo22LogTag484";
        String logDesc = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun23() {
        String tag = "TwentyTwo22LogTag529";
        String logDesc = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun24() {
        // Index 24 gives 576.
        String tag = "TwentyTwo22LogTag576";
        String logDesc = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun25() {
        String tag = "TwentyTwo22LogTag625";
        String logDesc = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun26() {
        // Index 26 gives 676.
        String tag = "TwentyTwo22LogTag676";
        String logDesc = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun27() {
        String tag = "TwentyTwo22LogTag729";
        String logDesc = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun28() {
        String tag = "TwentyTwo22LogTag784";
        String logDesc = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun29() {
        // Index 29 gives 841.
        String tag = "TwentyTwo22LogTag841";
        String logDesc = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun30() {
        // Index 30 gives 900.
        String tag = "TwentyTwo22LogTag900";
        String logDesc = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun31() {
        String tag = "TwentyTwo22LogTag961";
        String logDesc = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";
        // Apart from the two literals, every method body is the same three steps, so a change to
        // how logging is done must be repeated in all 35.
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun32() {
        // Index 32 gives 1024, the first four-digit number.
        String tag = "TwentyTwo22LogTag1024";
        String logDesc = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun33() {
        String tag = "TwentyTwo22LogTag1089";
        String logDesc = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

    /**
     * 22log
     */
    public static void twentytwo22testFun34() {
        // Index 34, the last method, gives 34 × 34 = 1156, the largest number in this class.
        String tag = "TwentyTwo22LogTag1156";
        String logDesc = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";
        // The same tag and description pairs appear, method for method, in
        // TwentyTwo22TestFile3_6_0 and TwentyTwo22TestFile3_6_1. An entry from this class
        // therefore cannot be told apart from theirs by these strings alone.
        AppLogger.getInstance().errorAndSave(tag, logDesc);
    }

}
