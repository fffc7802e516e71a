/*
 * Sends 35 messages through AppLogger, one per public static method, and method i always embeds i
 * * i in both its tag and its description. Every method resolves the logger through
 * AppLogger.getInstance() at call time and passes errorAndSave a tag and a description. The class
 * holds no fields, so calls are independent and can happen in any order. The method names and the
 * strings they produce match those of TwentyTwo22TestFile3_1_9 and TwentyTwo22TestFile3_10_1, and
 * the class name appears in neither string. A message alone therefore cannot show which of these
 * classes sent it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Only static members and the EmptyDriverMarker interface. There is no constructor logic and no
 * instance state to set up before calling the methods.
 */
public class TwentyTwo22TestFile3_10_0 implements EmptyDriverMarker {

    /**
     * With index 0 the square is 0, giving "TwentyTwo22LogTag0" as the tag. The description has
     * "0" placed between the fixed prefix and the "FlavorApplicationTwentytwo22" suffix.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 0, "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1, "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 2 maps to 4, not 2, because each literal is the square of the method number. Keep that
     * rule in mind when checking a logged number against a method name.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 4, "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 9, "TwentyTwo22LogDesc" + 9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 16, "TwentyTwo22LogDesc" + 16 + "FlavorApplicationTwentytwo22");
    }

    /**
     * Worked example: 5 * 5 = 25, so errorAndSave receives "TwentyTwo22LogTag25" and
     * "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22".
     */
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 25, "TwentyTwo22LogDesc" + 25 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 36, "TwentyTwo22LogDesc" + 36 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 49, "TwentyTwo22LogDesc" + 49 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 64, "TwentyTwo22LogDesc" + 64 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 81, "TwentyTwo22LogDesc" + 81 + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 10 is the first method whose number has three digits (100). Every string from here on
     * is at least one character longer than those from methods 4 to 9.
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 100, "TwentyTwo22LogDesc" + 100 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 121, "TwentyTwo22LogDesc" + 121 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 144, "TwentyTwo22LogDesc" + 144 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 169, "TwentyTwo22LogDesc" + 169 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 196, "TwentyTwo22LogDesc" + 196 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 225, "TwentyTwo22LogDesc" + 225 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 256, "TwentyTwo22LogDesc" + 256 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 289, "TwentyTwo22LogDesc" + 289 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 18 squared is 324. Because the int sits between two String operands, Java appends its digits
     * and never adds it to anything. Any arithmetic placed here would need parentheses if it used
     * + or -.
     */
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 324, "TwentyTwo22LogDesc" + 324 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 361, "TwentyTwo22LogDesc" + 361 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 400, "TwentyTwo22LogDesc" + 400 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 441, "TwentyTwo22LogDesc" + 441 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 484, "TwentyTwo22LogDesc" + 484 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 529, "TwentyTwo22LogDesc" + 529 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 576, "TwentyTwo22LogDesc" + 576 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 25 * 25 = 625. The tag and the description are built separately, so both literals must be
     * changed together to keep them in step.
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 625, "TwentyTwo22LogDesc" + 625 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 676, "TwentyTwo22LogDesc" + 676 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 729, "TwentyTwo22LogDesc" + 729 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 784, "TwentyTwo22LogDesc" + 784 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 841, "TwentyTwo22LogDesc" + 841 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 900, "TwentyTwo22LogDesc" + 900 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 961, "TwentyTwo22LogDesc" + 961 + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 32 gives 1024, the first four-digit number in the series.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1024, "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1089, "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22");
    }

    /**
     * Final method: 34 * 34 = 1156, the largest number in this class.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1156, "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22");
    }
}
