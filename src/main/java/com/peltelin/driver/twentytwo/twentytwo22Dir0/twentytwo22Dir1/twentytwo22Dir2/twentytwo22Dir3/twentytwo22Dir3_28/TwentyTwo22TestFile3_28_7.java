/*
 * Each static method sends one fixed error entry to the AppLogger singleton through errorAndSave,
 * passing a tag and a message. The tag and message in a method share a numeric suffix equal to the
 * square of the method's index, and each message has the same literal appended. The same
 * thirty-five tag and message pairs appear, method for method, in TwentyTwo22TestFile3_28_6 and
 * TwentyTwo22TestFile3_28_8, so an entry's text alone does not show which of these classes wrote
 * it. No fields, parameters or return values exist, so no call order is required.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * EmptyDriverMarker is the only supertype named; the class declares no constructor or fields, so
 * its behaviour lies entirely in the static methods below.
 */
public class TwentyTwo22TestFile3_28_7 implements EmptyDriverMarker {

    /**
     * Index 0 squares to 0, giving TwentyTwo22LogTag0 and the message
     * TwentyTwo22LogDesc0FlavorApplicationTwentytwo22, the two literals joined with nothing
     * between them.
     */
    public static void twentytwo22testFun0() {
        // getInstance is called fresh each time instead of caching the logger, and nothing catches
        // exceptions, so a failure inside the logger propagates out of this method.
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag0",
                "TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 1 * 1 = 1, so here, as at index 0, the suffix happens to equal the index.
     */
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1",
                "TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 2 * 2 = 4; no method in the class logs suffix 2 or 3.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag4",
                "TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag9",
                "TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 4 * 4 = 16, and the step from the previous suffix is 2 * 4 + 1 = 9.
     */
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag16",
                "TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag25",
                "TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Because both message parts are string literals, Java joins them as a constant expression, so
     * the message costs no concatenation at call time.
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag36",
                "TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag49",
                "TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag64",
                "TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag81",
                "TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 10 * 10 = 100, the first suffix with three digits.
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag100",
                "TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 11 * 11 = 121; the tag and message must keep the same suffix for an entry's pair to match.
     */
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag121",
                "TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag144",
                "TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag169",
                "TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag196",
                "TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 15 * 15 = 225.
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag225",
                "TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag256",
                "TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag289",
                "TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag324",
                "TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag361",
                "TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 20 * 20 = 400.
     */
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag400",
                "TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag441",
                "TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag484",
                "TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag529",
                "TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag576",
                "TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 25 * 25 = 625.
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag625",
                "TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag676",
                "TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag729",
                "TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag784",
                "TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag841",
                "TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag900",
                "TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag961",
                "TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * 32 * 32 = 1024, the first four-digit suffix, producing TwentyTwo22LogTag1024.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1024",
                "TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1089",
                "TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Last index in the class: 34 * 34 = 1156 is the largest suffix, and continuing the rule to
     * index 35 would give 1225.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1156",
                "TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22"
        );
    }


}
