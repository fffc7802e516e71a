/*
 * Sends hard-coded error records to AppLogger through thirty-five static, argument-free methods.
 * Each method fetches the logger with AppLogger.getInstance() on every call, caching nothing, and
 * passes a single tag and description pair to errorAndSave. No state is shared between the
 * methods, so no call order is required. Each pair embeds the method index squared, so a tag maps
 * to one method of this class.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1;

/**
 * EmptyDriverMarker adds no abstract method here, because this non-abstract class compiles without
 * any instance method. Every method below is static and is invoked on the class, not on an
 * instance.
 */
public class TwentyTwo22TestFile0_1_7 implements com.peltelin.driver.EmptyDriverMarker {
    /**
     * With index 0 the squared number is 0. An exception thrown while getting the logger or saving
     * the entry is not handled here and propagates to whoever called this method.
     */
    public static void twentytwo22testFun0() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }
    /**
     * Index 1 squares to 1, so this tag looks identical to a plain copy of the index. From index 2
     * on the two differ (2 becomes 4).
     */
    public static void twentytwo22testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun2() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun3() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun4() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun5() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }
    /**
     * Worked case: index 6 gives 6 × 6 = 36, which appears in both "TwentyTwo22LogTag36" and
     * "TwentyTwo22LogDesc36…". The tag and description numbers always match within a method.
     */
    public static void twentytwo22testFun6() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun7() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun8() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun9() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun10() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun11() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun12() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun13() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun14() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }
    /**
     * Index 15 gives 15 × 15 = 225. The gaps between neighbouring tags grow by 2 each step: 196 to
     * 225 is 29, and 225 to 256 is 31.
     */
    public static void twentytwo22testFun15() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun16() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun17() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun18() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun19() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun20() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun21() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun22() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun23() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun24() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }
    /**
     * Index 25 gives 25 × 25 = 625. If a method is renamed or renumbered without updating its
     * strings, the square link no longer holds and entries can point to the wrong method.
     */
    public static void twentytwo22testFun25() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun26() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun27() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun28() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun29() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun30() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun31() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }
    /**
     * Index 32 produces 1024, where the tags first reach four digits.
     */
    public static void twentytwo22testFun32() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun33() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }
    /**
     * This final method uses index 34, so the tag number is 34 × 34 = 1156. The same tag and
     * description pairs are also written by TwentyTwo22TestFile0_1_6 and TwentyTwo22TestFile0_1_8,
     * so telling their entries apart needs more than the tag.
     */
    public static void twentytwo22testFun34() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
