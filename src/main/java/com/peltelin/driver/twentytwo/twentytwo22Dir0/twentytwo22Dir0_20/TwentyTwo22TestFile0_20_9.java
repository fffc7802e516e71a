/*
 * Holds thirty-five static methods, each of which passes one fixed tag and one fixed description
 * to the logger's errorAndSave call and returns nothing. No method takes arguments, touches a
 * field or calls another method of the class, so callers may invoke them in any order and any
 * number of times. The number inside each tag and description is the square of the method's index.
 * For example, twentytwo22testFun5 carries 25 and twentytwo22testFun34 carries 1156.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and no instance methods, and every member is static, so nothing in
 * it needs an instance to be created.
 */
public class TwentyTwo22TestFile0_20_9 implements EmptyDriverMarker {
    /**
     * Index 0 squares to 0, so this first pair carries the number 0 in both strings.
     */
    public static void twentytwo22testFun0() {
        // The logger is fetched through twentytwo22getInstance on every call rather than kept in a
        // field, so this class holds no reference to it between calls.
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        // Index 1 squares to 1, which makes 0 and 1 the only indexes whose tag number equals the
        // index itself.
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // The tag is always the first argument and the description the second, and both hold the
        // same number, so a change to one string should keep the other in step.
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // Index 10 gives 100, the first three-digit number in the sequence.
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // These tag and description strings are identical to the ones the other two classes pass
        // for the same index, so a logged tag alone does not show which of those classes sent it.
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        // Nothing here catches exceptions, so anything thrown by twentytwo22getInstance or
        // errorAndSave reaches the caller unchanged.
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        // Index 32 gives 1024, the first four-digit number in the sequence.
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * Index 34 gives 1156, the highest number in this class. A method with index 35 that keeps the
     * pattern would carry 1225.
     */
    public static void twentytwo22testFun34() {
        AppLogger.twentytwo22getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
