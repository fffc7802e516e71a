/*
 * Contains thirty-five static no-argument methods, each sending one fixed error entry through
 * errorAndSave on the object from AppLogger.getInstance(). With no fields, the methods keep no
 * shared state, so they are independent and can run in any order. The tag for method n is the
 * prefix followed by n squared, and the description repeats that squared number.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Only static methods are declared, so the class is used by name; EmptyDriverMarker is implemented
 * without adding any instance state.
 */
public class TwentyTwo22TestFile3_17_8 implements EmptyDriverMarker {
    /**
     * Index 0 squared is 0, giving "TwentyTwo22LogTag0" and Desc0 in the description.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 0), "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 1), "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 4), "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /**
     * 3 × 3 = 9, so the tag is "TwentyTwo22LogTag9" even though the method index is 3.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 9), "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 16), "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 25), "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 36), "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /**
     * 7 × 7 = 49; getInstance() is looked up again on this call rather than reused from an earlier
     * one.
     */
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 49), "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 64), "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 81), "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /**
     * 10 × 10 = 100; the tag number and the description number are two separate literals, so both
     * must change together.
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 100), "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 121), "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 144), "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 169), "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 196), "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 225), "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 256), "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /**
     * 17 × 17 = 289, tag "TwentyTwo22LogTag289".
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 289), "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 324), "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 361), "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 400), "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 441), "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 484), "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /**
     * 23 × 23 = 529; concatenating the int yields its plain decimal form, TwentyTwo22LogTag529.
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 529), "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 576), "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 625), "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 676), "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 729), "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 784), "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /**
     * 29 × 29 = 841, paired with Desc841 in the description.
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 841), "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 900), "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 961), "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * 32 × 32 = 1024, the first four-digit tag number in the class.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 1024), "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 1089), "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * The last method uses 34 × 34 = 1156, the highest tag number here; any exception from the
     * logger call propagates out uncaught.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave(("TwentyTwo22LogTag" + 1156), "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
