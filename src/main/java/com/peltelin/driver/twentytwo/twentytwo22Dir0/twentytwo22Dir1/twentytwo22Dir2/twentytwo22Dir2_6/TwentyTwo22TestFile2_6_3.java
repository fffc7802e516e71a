/*
 * Holds thirty-five independent static methods. Each fetches the logger from
 * AppLogger.getInstance() and passes a fixed tag and message to its errorAndSave call. No field or
 * shared state links the methods, so no call order is needed and repeated calls just repeat the
 * same call. For method n, the tag is "TwentyTwo22LogTag" followed by n squared, and the message
 * is "TwentyTwo22LogDesc", that square, and "FlavorApplicationTwentytwo22" run together. Nothing
 * catches exceptions here, so a failure in getInstance or errorAndSave passes straight to whoever
 * called the method.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * All members are static and the class has no state. The implicit public constructor exists but no
 * method needs an instance, and no method here belongs to EmptyDriverMarker.
 */
public class TwentyTwo22TestFile2_6_3 implements EmptyDriverMarker {

    // twentytwo22 public static method
    public static void twentytwo22testFun0() {
        // Index 0 gives 0 × 0 = 0. The message is a constant expression, so it becomes the single
        // string "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22" at compile time.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun1() {
        // Index 1 gives 1. This and index 0 are the only methods whose tag number matches their
        // index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun2() {
        // Index 2 gives 4, so the tag becomes "TwentyTwo22LogTag4", not "TwentyTwo22LogTag2".
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun3() {
        // Index 3 gives 9. The tag never receives the "FlavorApplicationTwentytwo22" suffix; only
        // the message does.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun5() {
        // Index 5 gives 25. The numbers are typed literally in each string, so moving or renaming
        // a method would not change what it logs.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25","TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36","TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49","TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64","TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81","TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun10() {
        // Index 10 gives 100; tag numbers reach three digits here.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100","TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121","TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144","TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169","TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196","TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225","TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun16() {
        // Index 16 gives 16 × 16 = 256.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256","TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289","TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324","TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361","TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400","TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441","TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484","TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun23() {
        // Index 23 gives 23 × 23 = 529.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529","TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576","TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625","TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676","TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729","TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784","TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun29() {
        // Index 29 gives 29 × 29 = 841.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841","TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900","TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961","TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun32() {
        // Index 32 gives 1024; tag numbers reach four digits here.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun34() {
        // Index 34 is the final method and gives 34 × 34 = 1156, the highest number here. Its tag
        // and message, like every other pair in this class, match those in
        // TwentyTwo22TestFile2_6_2 and TwentyTwo22TestFile2_6_4 exactly, so a saved log line
        // cannot be traced to one of these classes by its text alone.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22");
    }
}
