/*
 * Repeats, method for method, the thirty-five static calls found in TwentyTwo22TestFile2_37_6 and
 * TwentyTwo22TestFile2_37_7, with the same tag and message strings. Each method has no parameters
 * and no return value, gets the logger from AppLogger.getInstance() and passes two constant
 * strings to errorAndSave. The class holds no state, so the methods do not depend on one another
 * or on call order. In each method the suffix in both strings is the method index multiplied by
 * itself, for example index 12 giving 144. Any exception the logger throws is left for the caller
 * to handle.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * TwentyTwo22TestFile2_37_8
 */
public class TwentyTwo22TestFile2_37_8 implements EmptyDriverMarker {

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun0*/
    public static void twentytwo22testFun0() {
        // Index 0 gives suffix 0; both arguments are compile-time constants, so the call never
        // varies between runs.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun1*/
    public static void twentytwo22testFun1() {
        // Index 1 gives suffix 1, since 1 × 1 = 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun2*/
    public static void twentytwo22testFun2() {
        // Index 2 gives suffix 4, since 2 × 2 = 4.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun3*/
    public static void twentytwo22testFun3() {
        // Index 3 gives suffix 9, since 3 × 3 = 9.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun4*/
    public static void twentytwo22testFun4() {
        // Index 4 gives suffix 16, since 4 × 4 = 16.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun5*/
    public static void twentytwo22testFun5() {
        // Index 5 gives suffix 25, since 5 × 5 = 25.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun6*/
    public static void twentytwo22testFun6() {
        // Index 6 gives suffix 36, since 6 × 6 = 36.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun7*/
    public static void twentytwo22testFun7() {
        // Index 7 gives suffix 49, since 7 × 7 = 49.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun8*/
    public static void twentytwo22testFun8() {
        // Index 8 gives suffix 64, since 8 × 8 = 64.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun9*/
    public static void twentytwo22testFun9() {
        // Index 9 gives suffix 81, since 9 × 9 = 81.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun10*/
    public static void twentytwo22testFun10() {
        // Index 10 gives suffix 100, since 10 × 10 = 100.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun11*/
    public static void twentytwo22testFun11() {
        // Index 11 gives suffix 121, since 11 × 11 = 121.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun12*/
    public static void twentytwo22testFun12() {
        // Index 12 gives suffix 144, since 12 × 12 = 144.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun13*/
    public static void twentytwo22testFun13() {
        // Index 13 gives suffix 169, since 13 × 13 = 169.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun14*/
    public static void twentytwo22testFun14() {
        // Index 14 gives suffix 196, since 14 × 14 = 196.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun15*/
    public static void twentytwo22testFun15() {
        // Index 15 gives suffix 225, since 15 × 15 = 225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun16*/
    public static void twentytwo22testFun16() {
        // Index 16 gives suffix 256, since 16 × 16 = 256.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun17*/
    public static void twentytwo22testFun17() {
        // Index 17 gives suffix 289, since 17 × 17 = 289.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun18*/
    public static void twentytwo22testFun18() {
        // Index 18 gives suffix 324, since 18 × 18 = 324.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun19*/
    public static void twentytwo22testFun19() {
        // Index 19 gives suffix 361, since 19 × 19 = 361.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun20*/
    public static void twentytwo22testFun20() {
        // Index 20 gives suffix 400, since 20 × 20 = 400.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun21*/
    public static void twentytwo22testFun21() {
        // Index 21 gives suffix 441, since 21 × 21 = 441.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun22*/
    public static void twentytwo22testFun22() {
        // Index 22 gives suffix 484, since 22 × 22 = 484.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun23*/
    public static void twentytwo22testFun23() {
        // Index 23 gives suffix 529, since 23 × 23 = 529.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun24*/
    public static void twentytwo22testFun24() {
        // Index 24 gives suffix 576, since 24 × 24 = 576.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun25*/
    public static void twentytwo22testFun25() {
        // Index 25 gives suffix 625, since 25 × 25 = 625.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun26*/
    public static void twentytwo22testFun26() {
        // Index 26 gives suffix 676, since 26 × 26 = 676.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun27*/
    public static void twentytwo22testFun27() {
        // Index 27 gives suffix 729, since 27 × 27 = 729.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun28*/
    public static void twentytwo22testFun28() {
        // Index 28 gives suffix 784, since 28 × 28 = 784.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun29*/
    public static void twentytwo22testFun29() {
        // Index 29 gives suffix 841, since 29 × 29 = 841.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun30*/
    public static void twentytwo22testFun30() {
        // Index 30 gives suffix 900, since 30 × 30 = 900.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun31*/
    public static void twentytwo22testFun31() {
        // Index 31 gives suffix 961, since 31 × 31 = 961.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun32*/
    public static void twentytwo22testFun32() {
        // Index 32 gives suffix 1024, since 32 × 32 = 1024.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun33*/
    public static void twentytwo22testFun33() {
        // Index 33 gives suffix 1089, since 33 × 33 = 1089.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_8FlavorApplicationTwentytwo22Fun34*/
    public static void twentytwo22testFun34() {
        // Index 34 gives suffix 1156, since 34 × 34 = 1156; this closes the sequence shared by all
        // three classes.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }

}
