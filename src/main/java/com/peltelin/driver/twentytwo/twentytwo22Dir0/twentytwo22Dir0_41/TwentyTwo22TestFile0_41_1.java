/*
 * Produces constant log entries. Each public static method takes nothing and looks up the logger
 * via AppLogger.getInstance() on each invocation. It hands that logger one fixed tag and one fixed
 * description, with no return value. Because the class has no fields and keeps no shared state,
 * its methods are independent and can run in any order or repeatedly. The method with index N uses
 * the number N × N in both strings, from 0 at N = 0 to 1156 at N = 34.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Only static members follow, so no instance is needed. TwentyTwo22TestFile0_40_9 and
 * TwentyTwo22TestFile0_41_0 log exactly the same pairs from methods of the same names, so the log
 * text does not identify which of the three classes made a call.
 */
public class TwentyTwo22TestFile0_41_1 implements EmptyDriverMarker {

    /**
     * 0 × 0 = 0, so this call logs TwentyTwo22LogTag0. Only here and in twentytwo22testFun1 does
     * the number equal the index.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().log("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun1() {
        AppLogger.getInstance().log("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun2() {
        AppLogger.getInstance().log("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }


    /**
     * 3 × 3 = 9, so this method logs tag 9, while twentytwo22testFun9 logs 81. The number 3 itself
     * is never logged, nor is any other non-square.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().log("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun4() {
        AppLogger.getInstance().log("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun5() {
        AppLogger.getInstance().log("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun6() {
        AppLogger.getInstance().log("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun7() {
        AppLogger.getInstance().log("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun8() {
        AppLogger.getInstance().log("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun9() {
        AppLogger.getInstance().log("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun10() {
        AppLogger.getInstance().log("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun11() {
        AppLogger.getInstance().log("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }


    /**
     * No exception handling wraps the call, so errors from getInstance() or log() surface directly
     * in the caller. This method logs 12 × 12 = 144.
     */
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().log("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun13() {
        AppLogger.getInstance().log("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun14() {
        AppLogger.getInstance().log("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun15() {
        AppLogger.getInstance().log("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun16() {
        AppLogger.getInstance().log("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun17() {
        AppLogger.getInstance().log("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun18() {
        AppLogger.getInstance().log("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }


    /**
     * 19 × 19 = 361. The steps between neighbours are 35 before and 39 after, growing by two each
     * time, so a fixed increment would not reproduce the sequence.
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().log("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun20() {
        AppLogger.getInstance().log("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun21() {
        AppLogger.getInstance().log("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun22() {
        AppLogger.getInstance().log("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun23() {
        AppLogger.getInstance().log("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun24() {
        AppLogger.getInstance().log("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun25() {
        AppLogger.getInstance().log("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun26() {
        AppLogger.getInstance().log("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }


    /**
     * 27 × 27 = 729 appears in both strings, and keeping the two numbers equal holds in every
     * method here.
     */
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().log("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun28() {
        AppLogger.getInstance().log("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun29() {
        AppLogger.getInstance().log("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun30() {
        AppLogger.getInstance().log("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun31() {
        AppLogger.getInstance().log("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }


    /**
     * 32 × 32 = 1024 is the first four-digit number, so the tag and description are one character
     * longer from here on.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().log("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }


    public static void twentytwo22testFun33() {
        AppLogger.getInstance().log("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }


    /**
     * The last method logs 34 × 34 = 1156, the highest number this class emits.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().log("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }


}
