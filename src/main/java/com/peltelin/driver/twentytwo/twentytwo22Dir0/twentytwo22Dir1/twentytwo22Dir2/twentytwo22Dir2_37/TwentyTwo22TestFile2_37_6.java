/*
 * Groups thirty-five static, parameterless methods, each of which makes exactly one call to
 * errorAndSave on the object returned by AppLogger.getInstance(), passing a fixed tag string and a
 * fixed message string. The class has no fields, so its methods share no state here and may be
 * called in any order or repeatedly; anything that builds up does so inside the logger. In every
 * method the number inside both literals is the square of the method's own suffix, so
 * twentytwo22testFun5 sends 25 and twentytwo22testFun34 sends 1156. No method catches exceptions,
 * so a failure raised by the logger reaches the caller.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * TwentyTwo22TestFile2_37_6
 */
public class TwentyTwo22TestFile2_37_6 implements EmptyDriverMarker {

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun0*/
    public static void twentytwo22testFun0() {
        // Index 0 squared is 0, so both literals carry 0; the logger instance is looked up again
        // on every call rather than cached.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun1*/
    public static void twentytwo22testFun1() {
        // Index 1 squared stays 1, one step above the previous tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun2*/
    public static void twentytwo22testFun2() {
        // Index 2 squared gives 4, so tags 2 and 3 never appear in this class.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun3*/
    public static void twentytwo22testFun3() {
        // 3 × 3 = 9, five above the previous tag, since consecutive squares differ by 2n − 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun4*/
    public static void twentytwo22testFun4() {
        // 4 × 4 = 16; the gap from 9 is 7.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun5*/
    public static void twentytwo22testFun5() {
        // 5 × 5 = 25; the gap grows to 9.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun6*/
    public static void twentytwo22testFun6() {
        // 6 × 6 = 36, eleven above the tag before it.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun7*/
    public static void twentytwo22testFun7() {
        // 7 × 7 = 49; tag and message suffixes always match.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun8*/
    public static void twentytwo22testFun8() {
        // 8 × 8 = 64, fifteen above 49.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun9*/
    public static void twentytwo22testFun9() {
        // 9 × 9 = 81; the step is 17.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun10*/
    public static void twentytwo22testFun10() {
        // 10 × 10 = 100, the first three-digit suffix in the sequence.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun11*/
    public static void twentytwo22testFun11() {
        // 11 × 11 = 121, twenty-one above 100.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun12*/
    public static void twentytwo22testFun12() {
        // 12 × 12 = 144; the step is 23.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun13*/
    public static void twentytwo22testFun13() {
        // 13 × 13 = 169, twenty-five above 144.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun14*/
    public static void twentytwo22testFun14() {
        // 14 × 14 = 196; the step is 27.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun15*/
    public static void twentytwo22testFun15() {
        // 15 × 15 = 225, twenty-nine above 196.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun16*/
    public static void twentytwo22testFun16() {
        // 16 × 16 = 256; the step is 31.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun17*/
    public static void twentytwo22testFun17() {
        // 17 × 17 = 289, thirty-three above 256.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun18*/
    public static void twentytwo22testFun18() {
        // 18 × 18 = 324; the step is 35.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun19*/
    public static void twentytwo22testFun19() {
        // 19 × 19 = 361, thirty-seven above 324.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun20*/
    public static void twentytwo22testFun20() {
        // 20 × 20 = 400; the step is 39.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun21*/
    public static void twentytwo22testFun21() {
        // 21 × 21 = 441, forty-one above 400.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun22*/
    public static void twentytwo22testFun22() {
        // 22 × 22 = 484; the step is 43.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun23*/
    public static void twentytwo22testFun23() {
        // 23 × 23 = 529, forty-five above 484.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun24*/
    public static void twentytwo22testFun24() {
        // 24 × 24 = 576; the step is 47.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun25*/
    public static void twentytwo22testFun25() {
        // 25 × 25 = 625, forty-nine above 576.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun26*/
    public static void twentytwo22testFun26() {
        // 26 × 26 = 676; the step is 51.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun27*/
    public static void twentytwo22testFun27() {
        // 27 × 27 = 729, fifty-three above 676.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun28*/
    public static void twentytwo22testFun28() {
        // 28 × 28 = 784; the step is 55.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun29*/
    public static void twentytwo22testFun29() {
        // 29 × 29 = 841, fifty-seven above 784.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun30*/
    public static void twentytwo22testFun30() {
        // 30 × 30 = 900; the step is 59.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun31*/
    public static void twentytwo22testFun31() {
        // 31 × 31 = 961, sixty-one above 900.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun32*/
    public static void twentytwo22testFun32() {
        // 32 × 32 = 1024, the first four-digit suffix here.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun33*/
    public static void twentytwo22testFun33() {
        // 33 × 33 = 1089, sixty-five above 1024.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /** TwentyTwo22TestFile2_37_6FlavorApplicationTwentytwo22Fun34*/
    public static void twentytwo22testFun34() {
        // The last method sends 34 × 34 = 1156, sixty-seven above 1089; no method in this class
        // sends a larger number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }

}
