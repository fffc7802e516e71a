/*
 * Holds thirty-five static methods, each of which fetches the logger from AppLogger.getInstance()
 * and passes one hard-coded tag and one message to errorAndSave. No fields exist, so nothing is
 * shared between calls, and the methods have no required order, no arguments and no return value.
 * Method n uses the number n × n in both its tag and its description, and it appends the same
 * suffix literal to the description. The class mirrors TwentyTwo22TestFile1_23_2 string for
 * string, so a tag logged from either class cannot be told apart by its text alone.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Carries no state and declares no constructor, so the methods below are reached through the class
 * name alone.
 */
public class TwentyTwo22TestFile1_23_3 implements EmptyDriverMarker {

    /**
     * Index 0 gives 0 × 0 = 0, so the tag is TwentyTwo22LogTag0 and the description literal
     * TwentyTwo22LogDesc0 gets the suffix appended directly.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 3 gives 9, so a log line tagged TwentyTwo22LogTag9 traces back to method 3 here and
     * not to method 9.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 12 gives 144. To find the method behind a tag, take the square root of the tag number:
     * 144 leads back to method 12.
     */
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 17 gives 289; the tag and the description are two separate literals, so changing one
     * number without the other breaks the pairing that every method keeps.
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 23 gives 529; as in every method, the logger is looked up per call rather than kept
     * between calls.
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 29 gives 841, the largest three-digit number in the sequence, since index 30 already
     * reaches 900 and index 32 reaches 1024.
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 33 gives 1089; the suffix is concatenated to the description only, and the tag never
     * includes it.
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22");
    }

    /**
     * The final method, index 34, gives 1156. Adding a method 35 under the same pattern would use
     * tag TwentyTwo22LogTag1225.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22");
    }

}
