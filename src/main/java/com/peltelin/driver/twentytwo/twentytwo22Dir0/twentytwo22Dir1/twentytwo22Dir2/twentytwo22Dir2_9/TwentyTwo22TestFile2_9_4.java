/*
 * Groups thirty-five static methods, each of which makes a single errorAndSave call on the object
 * AppLogger.getInstance() returns, passing a tag and a description fixed in string literals. The
 * methods share no state and read no input, so call order and repetition do not change what any
 * one of them passes. Both strings of a method carry the same number, the square of the index in
 * its name: twentytwo22testFun12 passes 144. Method for method, the tag and description pairs here
 * match those of TwentyTwo22TestFile2_9_3 and TwentyTwo22TestFile2_9_5.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Although it implements EmptyDriverMarker, the class declares no fields, constructors or instance
 * methods of its own. Callers use it only through the static methods.
 */
public class TwentyTwo22TestFile2_9_4 implements EmptyDriverMarker {

    /**
     * With index 0 the square is 0, so both literals hold 0 and the numbering starts there rather
     * than at 1.
     */
    public static void twentytwo22testFun0() {
        final String logTag = "TwentyTwo22LogTag0";
        final String logDesc = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";
        // The call is the method's only effect. Any exception from getInstance or errorAndSave is
        // neither caught nor translated here and propagates straight to the caller.
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun1() {
        final String logTag = "TwentyTwo22LogTag1";
        final String logDesc = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun2() {
        final String logTag = "TwentyTwo22LogTag4";
        final String logDesc = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Index 3 gives 3 × 3 = 9.
     */
    public static void twentytwo22testFun3() {
        final String logTag = "TwentyTwo22LogTag9";
        final String logDesc = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun4() {
        final String logTag = "TwentyTwo22LogTag16";
        final String logDesc = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Index 5 gives 25 in both literals. Changing only one of the two would break the pairing that
     * every method in this class keeps.
     */
    public static void twentytwo22testFun5() {
        final String logTag = "TwentyTwo22LogTag25";
        final String logDesc = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun6() {
        final String logTag = "TwentyTwo22LogTag36";
        final String logDesc = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun7() {
        final String logTag = "TwentyTwo22LogTag49";
        final String logDesc = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun8() {
        final String logTag = "TwentyTwo22LogTag64";
        final String logDesc = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun9() {
        final String logTag = "TwentyTwo22LogTag81";
        final String logDesc = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Index 10 gives 100, the first three-digit value, so the string lengths grow as the index
     * rises.
     */
    public static void twentytwo22testFun10() {
        final String logTag = "TwentyTwo22LogTag100";
        final String logDesc = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun11() {
        final String logTag = "TwentyTwo22LogTag121";
        final String logDesc = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun12() {
        final String logTag = "TwentyTwo22LogTag144";
        final String logDesc = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun13() {
        final String logTag = "TwentyTwo22LogTag169";
        final String logDesc = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Index 14 gives 196. Because each index has a different square, no two methods in this class
     * pass the same tag.
     */
    public static void twentytwo22testFun14() {
        final String logTag = "TwentyTwo22LogTag196";
        final String logDesc = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun15() {
        final String logTag = "TwentyTwo22LogTag225";
        final String logDesc = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun16() {
        final String logTag = "TwentyTwo22LogTag256";
        final String logDesc = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun17() {
        final String logTag = "TwentyTwo22LogTag289";
        final String logDesc = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun18() {
        final String logTag = "TwentyTwo22LogTag324";
        final String logDesc = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Both strings are locals declared inside the method, so no field holds them and a caller has
     * nothing to alter between calls.
     */
    public static void twentytwo22testFun19() {
        final String logTag = "TwentyTwo22LogTag361";
        final String logDesc = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun20() {
        final String logTag = "TwentyTwo22LogTag400";
        final String logDesc = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun21() {
        final String logTag = "TwentyTwo22LogTag441";
        final String logDesc = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun22() {
        final String logTag = "TwentyTwo22LogTag484";
        final String logDesc = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun23() {
        final String logTag = "TwentyTwo22LogTag529";
        final String logDesc = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Index 24 gives 24 × 24 = 576.
     */
    public static void twentytwo22testFun24() {
        final String logTag = "TwentyTwo22LogTag576";
        final String logDesc = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun25() {
        final String logTag = "TwentyTwo22LogTag625";
        final String logDesc = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun26() {
        final String logTag = "TwentyTwo22LogTag676";
        final String logDesc = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun27() {
        final String logTag = "TwentyTwo22LogTag729";
        final String logDesc = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun28() {
        final String logTag = "TwentyTwo22LogTag784";
        final String logDesc = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun29() {
        final String logTag = "TwentyTwo22LogTag841";
        final String logDesc = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun30() {
        final String logTag = "TwentyTwo22LogTag900";
        final String logDesc = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Index 31 gives 961, the last three-digit value before index 32 reaches 1024.
     */
    public static void twentytwo22testFun31() {
        final String logTag = "TwentyTwo22LogTag961";
        final String logDesc = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun32() {
        final String logTag = "TwentyTwo22LogTag1024";
        final String logDesc = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    public static void twentytwo22testFun33() {
        final String logTag = "TwentyTwo22LogTag1089";
        final String logDesc = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

    /**
     * Index 34 is the highest, giving 34 × 34 = 1156. Under the same rule, an index of 35 would
     * give 1225.
     */
    public static void twentytwo22testFun34() {
        final String logTag = "TwentyTwo22LogTag1156";
        final String logDesc = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(logTag, logDesc);
    }

}
