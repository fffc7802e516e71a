/*
 * Declares the same thirty-five static, parameterless methods as TwentyTwo22TestFile2_37_6, with
 * identical tag and message literals, so a log entry's strings alone do not show which of the two
 * classes produced it. Each method fetches the logger through AppLogger.getInstance() and makes a
 * single errorAndSave call. No fields exist, so nothing is shared through this class and calls may
 * come in any order. The numeric suffix is again the square of the method index, running from 0 to
 * 1156. Exceptions from the logger are not caught and pass straight to the caller.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * TwentyTwo22TestFile2_37_7
 */
public class TwentyTwo22TestFile2_37_7 implements EmptyDriverMarker {

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun0*/
    public static void twentytwo22testFun0() {
        // Suffix 0 equals 0 squared; the same tag string is also sent by
        // TwentyTwo22TestFile2_37_6.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun1*/
    public static void twentytwo22testFun1() {
        // 1 squared is 1, so tag and message both end in 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun2*/
    public static void twentytwo22testFun2() {
        // 2 squared is 4, which skips suffixes 2 and 3.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun3*/
    public static void twentytwo22testFun3() {
        // 3 squared is 9, found as 4 + 5.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun4*/
    public static void twentytwo22testFun4() {
        // 4 squared is 16, found as 9 + 7.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun5*/
    public static void twentytwo22testFun5() {
        // 5 squared is 25, found as 16 + 9.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun6*/
    public static void twentytwo22testFun6() {
        // 6 squared is 36, found as 25 + 11.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun7*/
    public static void twentytwo22testFun7() {
        // 7 squared is 49, found as 36 + 13.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun8*/
    public static void twentytwo22testFun8() {
        // 8 squared is 64, found as 49 + 15.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun9*/
    public static void twentytwo22testFun9() {
        // 9 squared is 81, found as 64 + 17.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun10*/
    public static void twentytwo22testFun10() {
        // 10 squared is 100, found as 81 + 19.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun11*/
    public static void twentytwo22testFun11() {
        // 11 squared is 121, found as 100 + 21.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun12*/
    public static void twentytwo22testFun12() {
        // 12 squared is 144, found as 121 + 23.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun13*/
    public static void twentytwo22testFun13() {
        // 13 squared is 169, found as 144 + 25.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun14*/
    public static void twentytwo22testFun14() {
        // 14 squared is 196, found as 169 + 27.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun15*/
    public static void twentytwo22testFun15() {
        // 15 squared is 225, found as 196 + 29.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun16*/
    public static void twentytwo22testFun16() {
        // 16 squared is 256, found as 225 + 31.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun17*/
    public static void twentytwo22testFun17() {
        // 17 squared is 289, found as 256 + 33.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun18*/
    public static void twentytwo22testFun18() {
        // 18 squared is 324, found as 289 + 35.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun19*/
    public static void twentytwo22testFun19() {
        // 19 squared is 361, found as 324 + 37.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun20*/
    public static void twentytwo22testFun20() {
        // 20 squared is 400, found as 361 + 39.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun21*/
    public static void twentytwo22testFun21() {
        // 21 squared is 441, found as 400 + 41.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun22*/
    public static void twentytwo22testFun22() {
        // 22 squared is 484, found as 441 + 43.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun23*/
    public static void twentytwo22testFun23() {
        // 23 squared is 529, found as 484 + 45.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun24*/
    public static void twentytwo22testFun24() {
        // 24 squared is 576, found as 529 + 47.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun25*/
    public static void twentytwo22testFun25() {
        // 25 squared is 625, found as 576 + 49.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun26*/
    public static void twentytwo22testFun26() {
        // 26 squared is 676, found as 625 + 51.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun27*/
    public static void twentytwo22testFun27() {
        // 27 squared is 729, found as 676 + 53.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun28*/
    public static void twentytwo22testFun28() {
        // 28 squared is 784, found as 729 + 55.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun29*/
    public static void twentytwo22testFun29() {
        // 29 squared is 841, found as 784 + 57.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun30*/
    public static void twentytwo22testFun30() {
        // 30 squared is 900, found as 841 + 59.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun31*/
    public static void twentytwo22testFun31() {
        // 31 squared is 961, found as 900 + 61.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun32*/
    public static void twentytwo22testFun32() {
        // 32 squared is 1024, found as 961 + 63.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun33*/
    public static void twentytwo22testFun33() {
        // 33 squared is 1089, found as 1024 + 65.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_7FlavorApplicationTwentytwo22Fun34*/
    public static void twentytwo22testFun34() {
        // 34 squared is 1156, found as 1089 + 67; this is the largest suffix in the class.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }

}
