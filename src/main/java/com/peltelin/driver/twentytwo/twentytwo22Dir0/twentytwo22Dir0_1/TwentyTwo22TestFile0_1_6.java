/*
 * Writes fixed error entries through AppLogger. Each of the thirty-five static methods takes no
 * input, asks AppLogger.getInstance() for a logger and passes one hard-coded tag and description
 * to errorAndSave. The class keeps no fields, so the methods can be called in any order and any
 * number of times, and every call produces its own entry. The number inside both strings is the
 * square of the method's index, which ties a logged tag back to exactly one method in this class.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1;

/**
 * The class is concrete and declares no instance methods, so EmptyDriverMarker cannot demand any
 * abstract method from it. The static methods below are not part of that interface and are called
 * through this class name rather than through a marker reference.
 */
public class TwentyTwo22TestFile0_1_6 implements com.peltelin.driver.EmptyDriverMarker {
    /**
     * Index 0 gives 0 squared, so the tag and the description both carry 0. Nothing here catches
     * an exception from getInstance or errorAndSave, so any failure reaches the caller unchanged.
     */
    public static void twentytwo22testFun0() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }
    /**
     * The numbers jump from 1 to 4 because the index is squared rather than copied: index 2 gives
     * 2 × 2 = 4, and index 3 below gives 9.
     */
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
    public static void twentytwo22testFun6() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }
    /**
     * As an example of the pattern, index 7 gives 7 × 7 = 49, so "TwentyTwo22LogTag49" and
     * "TwentyTwo22LogDesc49…" both point to this method. Editing either string breaks that link
     * for anyone searching saved entries.
     */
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
    public static void twentytwo22testFun15() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }
    /**
     * Index 16 gives 16 × 16 = 256, the first three-digit number here. The tag strings get longer
     * as the index grows, so their width is not fixed.
     */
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
     * Index 32 yields 32 × 32 = 1024, the first four-digit tag in this class.
     */
    public static void twentytwo22testFun32() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun33() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }
    /**
     * This is the last method, and index 34 gives 34 × 34 = 1156. A method added after it that
     * kept the pattern would use index 35 and 1225. TwentyTwo22TestFile0_1_7 and
     * TwentyTwo22TestFile0_1_8 log the same thirty-five tag and description pairs, so a saved
     * entry alone does not show which of these classes wrote it.
     */
    public static void twentytwo22testFun34() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
