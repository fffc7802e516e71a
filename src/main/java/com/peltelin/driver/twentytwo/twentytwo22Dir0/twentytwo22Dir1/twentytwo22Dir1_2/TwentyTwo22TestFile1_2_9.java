/*
 * Thirty-five static methods, numbered 0 to 34, each pass a fixed tag and message to the logger
 * from AppLogger.getInstance(). They have the same names, tags and messages as the methods of
 * TwentyTwo22TestFile1_2_8. Each embedded number is the method's index squared, so
 * twentytwo22testFun12 logs Tag144 with Desc144. No method reads or writes a field, takes
 * arguments or returns a value, so each call is independent of every other call here and of calls
 * made through the twin class.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Static methods that each write one fixed tag and message to the app logger.
 */
public class TwentyTwo22TestFile1_2_9 implements EmptyDriverMarker {

    /**
     * The methods are static and are called through the class name, so no instance is ever needed,
     * even though the class implements EmptyDriverMarker.
     */
    public static void twentytwo22testFun0() {
        String desc0 = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";
        // The logged pair is identical to that of twentytwo22testFun0 in TwentyTwo22TestFile1_2_8,
        // so the tag and message alone cannot show which class wrote it.
        AppLogger.getInstance().log("TwentyTwo22LogTag0", desc0);
    }

    public static void twentytwo22testFun1() {
        String desc1 = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag1", desc1);
    }

    public static void twentytwo22testFun2() {
        String desc2 = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag4", desc2);
    }

    /**
     * Index 3 squared is 9, which gives Tag9 and Desc9.
     */
    public static void twentytwo22testFun3() {
        // The local desc3 is read only once, in the next call. Its suffix is the method index, not
        // the logged number.
        String desc3 = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag9", desc3);
    }

    public static void twentytwo22testFun4() {
        String desc4 = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag16", desc4);
    }

    public static void twentytwo22testFun5() {
        String desc5 = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag25", desc5);
    }

    public static void twentytwo22testFun6() {
        String desc6 = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag36", desc6);
    }

    public static void twentytwo22testFun7() {
        String desc7 = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag49", desc7);
    }

    public static void twentytwo22testFun8() {
        String desc8 = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag64", desc8);
    }

    /**
     * Index 9 squared is 81, the last two-digit number used.
     */
    public static void twentytwo22testFun9() {
        String desc9 = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag81", desc9);
    }

    public static void twentytwo22testFun10() {
        String desc10 = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag100", desc10);
    }

    /**
     * Index 11 squared is 121. Indices 10 to 31 all give three-digit numbers, from 100 up to 961.
     */
    public static void twentytwo22testFun11() {
        String desc11 = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag121", desc11);
    }

    public static void twentytwo22testFun12() {
        String desc12 = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag144", desc12);
    }

    public static void twentytwo22testFun13() {
        String desc13 = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag169", desc13);
    }

    public static void twentytwo22testFun14() {
        String desc14 = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag196", desc14);
    }

    public static void twentytwo22testFun15() {
        String desc15 = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag225", desc15);
    }

    public static void twentytwo22testFun16() {
        String desc16 = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag256", desc16);
    }

    public static void twentytwo22testFun17() {
        String desc17 = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag289", desc17);
    }

    /**
     * 18 times 18 is 324, so this method logs Tag324 with Desc324.
     */
    public static void twentytwo22testFun18() {
        String desc18 = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag324", desc18);
    }

    public static void twentytwo22testFun19() {
        String desc19 = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag361", desc19);
    }

    public static void twentytwo22testFun20() {
        String desc20 = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag400", desc20);
    }

    public static void twentytwo22testFun21() {
        String desc21 = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag441", desc21);
    }

    public static void twentytwo22testFun22() {
        String desc22 = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag484", desc22);
    }

    public static void twentytwo22testFun23() {
        String desc23 = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag529", desc23);
    }

    /**
     * Index 24 squared is 576.
     */
    public static void twentytwo22testFun24() {
        String desc24 = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag576", desc24);
    }

    public static void twentytwo22testFun25() {
        String desc25 = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag625", desc25);
    }

    public static void twentytwo22testFun26() {
        String desc26 = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag676", desc26);
    }

    public static void twentytwo22testFun27() {
        String desc27 = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag729", desc27);
    }

    public static void twentytwo22testFun28() {
        String desc28 = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag784", desc28);
    }

    /**
     * Index 29 squared is 841.
     */
    public static void twentytwo22testFun29() {
        String desc29 = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag841", desc29);
    }

    public static void twentytwo22testFun30() {
        String desc30 = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag900", desc30);
    }

    public static void twentytwo22testFun31() {
        String desc31 = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag961", desc31);
    }

    public static void twentytwo22testFun32() {
        String desc32 = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag1024", desc32);
    }

    /**
     * Index 33 squared is 1089, one of the three four-digit numbers, which come from indices 32 to
     * 34.
     */
    public static void twentytwo22testFun33() {
        String desc33 = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";
        AppLogger.getInstance().log("TwentyTwo22LogTag1089", desc33);
    }

    public static void twentytwo22testFun34() {
        String desc34 = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";
        // As in every method here, the message and tag share one number, so editing one text
        // without the other leaves a Tag and Desc with different numbers.
        AppLogger.getInstance().log("TwentyTwo22LogTag1156", desc34);
    }

}
