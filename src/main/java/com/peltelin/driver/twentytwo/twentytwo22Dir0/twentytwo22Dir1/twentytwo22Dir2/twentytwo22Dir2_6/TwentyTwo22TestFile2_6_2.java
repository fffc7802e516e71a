/*
 * Holds thirty-five static methods, and each one sends one fixed tag and one fixed message to the
 * logger returned by AppLogger.getInstance(), through its errorAndSave call. The methods keep no
 * fields, share no state and do not call each other, so callers may invoke any of them in any
 * order and any number of times. The tag of method n ends in n squared. Its message is
 * "TwentyTwo22LogDesc", then the same square, then "FlavorApplicationTwentytwo22". Nothing is
 * returned, and with no try or catch here, any exception from getInstance or errorAndSave reaches
 * the caller.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and no constructor, so the default public constructor applies,
 * although every method is static and needs no instance. It overrides nothing for
 * EmptyDriverMarker.
 */
public class TwentyTwo22TestFile2_6_2 implements EmptyDriverMarker {

    // twentytwo22 public static method
    public static void twentytwo22testFun0() {
        // Index 0 squares to 0, giving tag "TwentyTwo22LogTag0". The two message literals are
        // constants, so Java joins them at compile time into
        // "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22", with no space between the parts.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun1() {
        // Index 1 squares to 1, so tag and message carry 1. Together with index 0, this is the
        // only case where the number equals the method's own index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun2() {
        // From here the numbers part from the method index: index 2 gives 2 × 2 = 4, so the tag is
        // "TwentyTwo22LogTag4".
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun3() {
        // Index 3 gives 9. The suffix is added only to the message, never to the tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun5() {
        // Index 5 gives 25. Each literal is written out in full rather than computed from the
        // index, so renaming or reordering the methods leaves these strings unchanged.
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
        // Index 10 gives 100, the first three-digit number in a tag.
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
        // Index 32 gives 1024, the first four-digit number in a tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun34() {
        // The last method, index 34, gives 34 × 34 = 1156, the largest number in the class. The
        // same thirty-five tag and message pairs appear unchanged in the sibling classes
        // TwentyTwo22TestFile2_6_3 and TwentyTwo22TestFile2_6_4, so a logged entry carries nothing
        // that tells which of these classes wrote it.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22");
    }
}
