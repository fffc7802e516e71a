package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Twentytwo22 test class 3 for testing
 */
public class TwentyTwo22TestFile1_39_3 implements EmptyDriverMarker {

    /**
     * Test method 0 for twentytwo22 testing
     */
    public static void twentytwo22testFun0() {
        // Each tag number is the square of the method index, so method 0 logs tag 0 and method 5
        // logs tag 25.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 1 for twentytwo22 testing
     */
    public static void twentytwo22testFun1() {
        // Index 1 squares to 1, so the tag number equals the method number only for methods 0 and
        // 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 2 for twentytwo22 testing
     */
    public static void twentytwo22testFun2() {
        // Method 2 logs tag 4, not 2, because the square of the index picks the tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 3 for twentytwo22 testing
     */
    public static void twentytwo22testFun3() {
        // The description carries the same number as its tag, so tag 9 pairs with description 9;
        // changing one without the other breaks that pairing.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 4 for twentytwo22 testing
     */
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 5 for twentytwo22 testing
     */
    public static void twentytwo22testFun5() {
        // The same tag and description pairs appear unchanged in TwentyTwo22TestFile1_39_4 and
        // TwentyTwo22TestFile1_39_5, so a logged line does not show which of these classes emitted
        // it.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 6 for twentytwo22 testing
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 7 for twentytwo22 testing
     */
    public static void twentytwo22testFun7() {
        // The logger is fetched through getInstance on every call rather than kept in a field, so
        // each method uses whatever shared instance exists at call time.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 8 for twentytwo22 testing
     */
    public static void twentytwo22testFun8() {
        // 8 squared is 64; because the numbers grow quadratically, tags are never consecutive
        // after index 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 9 for twentytwo22 testing
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 10 for twentytwo22 testing
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 11 for twentytwo22 testing
     */
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 12 for twentytwo22 testing
     */
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 13 for twentytwo22 testing
     */
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 14 for twentytwo22 testing
     */
    public static void twentytwo22testFun14() {
        // These methods take no arguments and return nothing, so every call emits exactly the same
        // tag and description.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 15 for twentytwo22 testing
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 16 for twentytwo22 testing
     */
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 17 for twentytwo22 testing
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 18 for twentytwo22 testing
     */
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 19 for twentytwo22 testing
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 20 for twentytwo22 testing
     */
    public static void twentytwo22testFun20() {
        // 20 squared is 400; the text after the number in the description stays the same in every
        // method.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 21 for twentytwo22 testing
     */
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 22 for twentytwo22 testing
     */
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 23 for twentytwo22 testing
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 24 for twentytwo22 testing
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 25 for twentytwo22 testing
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 26 for twentytwo22 testing
     */
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 27 for twentytwo22 testing
     */
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 28 for twentytwo22 testing
     */
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 29 for twentytwo22 testing
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 30 for twentytwo22 testing
     */
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 31 for twentytwo22 testing
     */
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 32 for twentytwo22 testing
     */
    public static void twentytwo22testFun32() {
        // 32 squared is 1024, the first four-digit tag; nothing pads the numbers, so tags differ
        // in length.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 33 for twentytwo22 testing
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }
    /**
     * Test method 34 for twentytwo22 testing
     */
    public static void twentytwo22testFun34() {
        // The last method, index 34, logs tag 1156, since 34 times 34 is 1156; a method 35
        // following the rule would log 1225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
