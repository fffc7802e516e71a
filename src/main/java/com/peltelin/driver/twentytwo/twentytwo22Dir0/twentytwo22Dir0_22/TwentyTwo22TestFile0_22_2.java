/*
 * Sends fixed error records through AppLogger: each of the thirty-five static methods obtains the
 * logger via getInstance() and calls errorAndSave once with a constant tag and message, then
 * returns. No parameters, fields or shared state exist, so every call logs exactly the same
 * strings and calls may come in any order. The number embedded in the tag and message is the
 * method's index squared, and each message carries the same trailing literal. These tags and
 * messages coincide with those of the other two classes in the package.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Without fields, constructors or instance methods, this class compiles only if EmptyDriverMarker
 * has no abstract method left to implement; callers use the static methods directly.
 */
public class TwentyTwo22TestFile0_22_2 implements EmptyDriverMarker {
    /**
     * Index 0 gives 0*0 = 0, hence tag "TwentyTwo22LogTag0" and message
     * "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22". Each argument is a concatenation of
     * literals and so a constant expression that Java evaluates and interns in advance, leaving no
     * concatenation at runtime.
     */
    public static void twentytwo22testFun0() {
        // Exceptions are not caught here; anything thrown by getInstance() or errorAndSave
        // propagates to the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "0", "TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "1", "TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // The number is the square of the index, 2*2 = 4; squares of different non-negative
        // indices never match, which keeps every tag in this class distinct.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "4", "TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "9", "TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "16", "TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        // Index 5 yields 25, so the message becomes
        // "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22".
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "25", "TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "36", "TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "49", "TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "64", "TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "81", "TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "100", "TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "121", "TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // Index 12 squares to 144; numbers are not zero-padded, so tags grow from one to four
        // digits across the methods.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "144", "TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "169", "TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "196", "TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "225", "TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "256", "TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "289", "TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        // Index 18 gives 18*18 = 324, appearing in both the tag "TwentyTwo22LogTag324" and the
        // message.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "324", "TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "361", "TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "400", "TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "441", "TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "484", "TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "529", "TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "576", "TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "625", "TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "676", "TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "729", "TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "784", "TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "841", "TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        // Index 30 gives 900, the last three-digit suffix; from index 32 onward the numbers have
        // four digits.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "900", "TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "961", "TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "1024", "TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "1089", "TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // Last method: index 34 yields 1156, the largest suffix in the class. Because the sibling
        // classes in this package log the very same tag for their index 34, the tag does not
        // reveal which class produced a record.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + "1156", "TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22");
    }
}
