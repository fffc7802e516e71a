/*
 * Holds thirty-five static methods, twentytwo22testFun0 to twentytwo22testFun34, and each one
 * makes a single errorAndSave call on the instance returned by AppLogger.getInstance(). Every call
 * passes a fixed tag and a fixed message. For method N, the number in both strings is N*N, so the
 * numbers run 0, 1, 4, 9 up to 1156 for N = 34. The class has no fields and no shared state, so
 * the methods can be called in any order, any number of times, or not at all.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements EmptyDriverMarker and declares only static methods, so callers never need an
 * instance. Each method passes the same arguments as the method of the same name in
 * TwentyTwo22TestFile2_13_7 and TwentyTwo22TestFile2_13_8.
 */
public class TwentyTwo22TestFile2_13_6 implements EmptyDriverMarker {

    /**
     * At index 0 the tag number is 0*0 = 0. Only index 0 and index 1 (1*1 = 1) have a tag number
     * equal to their own index.
     */
    public static void twentytwo22testFun0() {
        // Both message literals form a compile-time constant expression, so Java joins them into
        // TwentyTwo22LogDesc0FlavorApplicationTwentytwo22, with nothing between the two parts.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * Here index and tag number no longer match: 2*2 = 4, so this method logs TwentyTwo22LogTag4,
     * not Tag2.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 5 gives 5*5 = 25. A method added at index 35 under the same scheme would use 35*35 =
     * 1225 in both strings.
     */
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * 10*10 = 100 is the first three-digit number. The numbers are not padded, so the tag and
     * message simply grow by one character.
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * 16*16 = 256. The method returns void and does not use any value errorAndSave returns. The
     * only thing that can reach the caller is an exception thrown by getInstance or errorAndSave.
     */
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * 22*22 = 484. The tag is always the first argument and the joined message the second, and the
     * same order holds in every method of the class.
     */
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * 28*28 = 784. No logger is cached in a field; each call asks getInstance() again and uses
     * whatever instance it returns at that moment.
     */
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * 32*32 = 1024 is the first four-digit number in the sequence.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024"
                + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089"
                + "FlavorApplicationTwentytwo22");
    }

    /**
     * Final method: 34*34 = 1156 is the largest tag number this class logs.
     */
    public static void twentytwo22testFun34() {
        // The message suffix FlavorApplicationTwentytwo22 is the same in all thirty-five methods;
        // only the leading part with the squared number changes.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156"
                + "FlavorApplicationTwentytwo22");
    }
}
