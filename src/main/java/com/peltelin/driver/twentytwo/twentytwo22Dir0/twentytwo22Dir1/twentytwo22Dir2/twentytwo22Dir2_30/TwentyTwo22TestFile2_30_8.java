/*
 * Holds thirty-five static methods, each writing one fixed tag and description pair through
 * AppLogger.getInstance().errorAndSave and then returning with no value. The class has no fields
 * and no state of its own, so the methods need no instance and can be called in any order, any
 * number of times. Control passes from the caller into one method and on to the logger instance,
 * which is fetched again on every call. In method k the numeric suffix of both strings is k
 * squared, so the thirty-five tags in this class are all distinct.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class overrides nothing from EmptyDriverMarker. A concrete class can only do that if the
 * interface leaves it no abstract method to supply, so the class takes on the marker type without
 * any added behaviour.
 */
public class TwentyTwo22TestFile2_30_8 implements EmptyDriverMarker {

    /**
     * Index 0 squares to 0, so both strings carry the suffix 0. Only here and at index 1 (1*1 = 1)
     * do the method index and the suffix match.
     */
    public static void twentytwo22testFun0() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /**
     * From index 2 on, the suffix runs ahead of the index: 2*2 = 4. A saved entry with tag number
     * 4 therefore comes from this method, not from twentytwo22testFun4, which writes 16.
     */
    public static void twentytwo22testFun2() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /**
     * Index 4 gives 4*4 = 16. The logger is fetched through getInstance inside the call rather
     * than kept in a field, so this class never holds a logger reference of its own.
     */
    public static void twentytwo22testFun4() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /**
     * Index 10 gives 10*10 = 100. The tag and the description in one call always carry the same
     * number, so editing one string without the other would break that pairing.
     */
    public static void twentytwo22testFun10() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /**
     * Index 23 gives 23*23 = 529, which falls between the 484 of index 22 and the 576 of index 24.
     */
    public static void twentytwo22testFun23() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * Index 32 gives 32*32 = 1024, the first four-digit suffix. The strings have no fixed width,
     * so they grow longer as the index rises.
     */
    public static void twentytwo22testFun32() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * The last method, index 34, writes 34*34 = 1156. A further method following the same pattern
     * would use 35*35 = 1225, which no tag in this class uses yet.
     */
    public static void twentytwo22testFun34() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }


}
