/*
 * Provides 35 static methods with no parameters, each making one call to errorAndSave on the
 * logger from AppLogger.getInstance() with a constant tag and a constant message. No fields exist,
 * so calls neither depend on nor affect one another. Each method matches the same-named one in
 * TwentyTwo22TestFile3_31_0 and TwentyTwo22TestFile3_31_1 string for string. Every tag and message
 * ends in the method's index squared, and every message closes with FlavorApplication and
 * Twentytwo22.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * There are no fields and no explicit constructor, so instances come only from the implicit
 * no-argument constructor. Being concrete with no instance methods, the class requires every
 * method of the marker interface to have a body already.
 */
public class TwentyTwo22TestFile3_31_2 implements EmptyDriverMarker {

    /**
     * Test function 0
     */
    public static void twentytwo22testFun0() {
        // The concatenation is folded into the constant
        // TwentyTwo22LogDesc0FlavorApplicationTwentytwo22 at compile time. The logger is fetched
        // anew on each call.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0",
                "TwentyTwo22LogDesc0" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 1
     */
    public static void twentytwo22testFun1() {
        // 1 squared is 1. Nothing is caught, so a failure inside the logger propagates to the
        // caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1",
                "TwentyTwo22LogDesc1" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 2
     */
    public static void twentytwo22testFun2() {
        // Here the suffix 4 is 2 squared and no longer matches the index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4",
                "TwentyTwo22LogDesc4" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 3
     */
    public static void twentytwo22testFun3() {
        // 3 times 3 gives 9, carried by both tag and message as in every method here.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9",
                "TwentyTwo22LogDesc9" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 4
     */
    public static void twentytwo22testFun4() {
        // 4 squared is 16.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16",
                "TwentyTwo22LogDesc16" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 5
     */
    public static void twentytwo22testFun5() {
        // 5 squared is 25, making the message TwentyTwo22LogDesc25FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25",
                "TwentyTwo22LogDesc25" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 6
     */
    public static void twentytwo22testFun6() {
        // 6 squared is 36. Identical strings are logged by the same-named method in the two
        // sibling classes.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36",
                "TwentyTwo22LogDesc36" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 7
     */
    public static void twentytwo22testFun7() {
        // 7 squared is 49, reached from 36 by the odd step 13, which is 2 times 6 plus 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49",
                "TwentyTwo22LogDesc49" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 8
     */
    public static void twentytwo22testFun8() {
        // 8 times 8 gives 64.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64",
                "TwentyTwo22LogDesc64" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 9
     */
    public static void twentytwo22testFun9() {
        // 9 squared is 81.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81",
                "TwentyTwo22LogDesc81" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 10
     */
    public static void twentytwo22testFun10() {
        // Index 10 produces 100, the first three-digit suffix.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100",
                "TwentyTwo22LogDesc100" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 11
     */
    public static void twentytwo22testFun11() {
        // 11 squared is 121.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121",
                "TwentyTwo22LogDesc121" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 12
     */
    public static void twentytwo22testFun12() {
        // 12 times 12 gives 144.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144",
                "TwentyTwo22LogDesc144" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 13
     */
    public static void twentytwo22testFun13() {
        // 13 squared is 169.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169",
                "TwentyTwo22LogDesc169" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 14
     */
    public static void twentytwo22testFun14() {
        // 14 squared is 196.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196",
                "TwentyTwo22LogDesc196" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 15
     */
    public static void twentytwo22testFun15() {
        // 15 times 15 gives 225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225",
                "TwentyTwo22LogDesc225" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 16
     */
    public static void twentytwo22testFun16() {
        // 16 squared is 256.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256",
                "TwentyTwo22LogDesc256" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 17
     */
    public static void twentytwo22testFun17() {
        // 17 squared is 289.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289",
                "TwentyTwo22LogDesc289" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 18
     */
    public static void twentytwo22testFun18() {
        // 18 times 18 gives 324.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324",
                "TwentyTwo22LogDesc324" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 19
     */
    public static void twentytwo22testFun19() {
        // 19 squared is 361.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361",
                "TwentyTwo22LogDesc361" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 20
     */
    public static void twentytwo22testFun20() {
        // 20 squared is 400.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400",
                "TwentyTwo22LogDesc400" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 21
     */
    public static void twentytwo22testFun21() {
        // 21 times 21 gives 441.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441",
                "TwentyTwo22LogDesc441" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 22
     */
    public static void twentytwo22testFun22() {
        // 22 squared is 484.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484",
                "TwentyTwo22LogDesc484" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 23
     */
    public static void twentytwo22testFun23() {
        // 23 squared is 529.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529",
                "TwentyTwo22LogDesc529" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 24
     */
    public static void twentytwo22testFun24() {
        // 24 times 24 gives 576.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576",
                "TwentyTwo22LogDesc576" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 25
     */
    public static void twentytwo22testFun25() {
        // 25 squared is 625.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625",
                "TwentyTwo22LogDesc625" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 26
     */
    public static void twentytwo22testFun26() {
        // 26 squared is 676.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676",
                "TwentyTwo22LogDesc676" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 27
     */
    public static void twentytwo22testFun27() {
        // 27 times 27 gives 729.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729",
                "TwentyTwo22LogDesc729" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 28
     */
    public static void twentytwo22testFun28() {
        // 28 squared is 784.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784",
                "TwentyTwo22LogDesc784" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 29
     */
    public static void twentytwo22testFun29() {
        // 29 squared is 841.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841",
                "TwentyTwo22LogDesc841" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 30
     */
    public static void twentytwo22testFun30() {
        // 30 squared is 900.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900",
                "TwentyTwo22LogDesc900" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 31
     */
    public static void twentytwo22testFun31() {
        // 31 times 31 gives 961.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961",
                "TwentyTwo22LogDesc961" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 32
     */
    public static void twentytwo22testFun32() {
        // Index 32 produces 1024, the first four-digit suffix.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024",
                "TwentyTwo22LogDesc1024" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 33
     */
    public static void twentytwo22testFun33() {
        // 33 squared is 1089.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089",
                "TwentyTwo22LogDesc1089" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Test function 34
     */
    public static void twentytwo22testFun34() {
        // In the last method, 34 squared is 1156, which is 1089 plus the odd step 67, that is 2
        // times 33 plus 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156",
                "TwentyTwo22LogDesc1156" + "FlavorApplication" + "Twentytwo22");
    }

}
