/*
 * Writes constant error-log entries, one per invocation, via errorAndSave on the object
 * AppLogger.getInstance() returns. The thirty-five static methods twentytwo22testFun0 to
 * twentytwo22testFun34 each build a tag and a description carrying the same number, equal to the
 * method index squared, and make that single call. There is no field, parameter or return value,
 * so the methods share nothing and may be invoked in any sequence. The strings match those of
 * TwentyTwo22TestFile2_12_0 in the same package one for one.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements EmptyDriverMarker while supplying only static methods, so the interface declares no
 * abstract method this class has to provide. An instanceof check against EmptyDriverMarker
 * succeeds for an instance of this class, though the logging never uses an instance.
 */
public class TwentyTwo22TestFile2_12_1 implements EmptyDriverMarker {
    /**
     * Starts the sequence at index 0 with tag number 0. Each following method raises the index by
     * one, so method n logs number n × n.
     */
    public static void twentytwo22testFun0() {
        String sText = "TwentyTwo22LogTag0";
        String sTHill = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";
        // The call returns void and its outcome is not checked. The method ends right after it, so
        // whatever errorAndSave does with the pair is the method's only effect.
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun1() {
        String sText = "TwentyTwo22LogTag1";
        String sTHill = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun2() {
        String sText = "TwentyTwo22LogTag4";
        String sTHill = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    /**
     * Index 3 gives 9 (3 × 3). When a method is edited, the number in the strings and the index in
     * the method name must change together, or the square relation breaks for that method.
     */
    public static void twentytwo22testFun3() {
        String sText = "TwentyTwo22LogTag9";
        String sTHill = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun4() {
        String sText = "TwentyTwo22LogTag16";
        String sTHill = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun5() {
        String sText = "TwentyTwo22LogTag25";
        String sTHill = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    /**
     * Index 6 gives 36. From here the two-digit numbers run 36, 49, 64 and 81 before index 10
     * reaches three digits.
     */
    public static void twentytwo22testFun6() {
        String sText = "TwentyTwo22LogTag36";
        String sTHill = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun7() {
        String sText = "TwentyTwo22LogTag49";
        String sTHill = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun8() {
        String sText = "TwentyTwo22LogTag64";
        String sTHill = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun9() {
        String sText = "TwentyTwo22LogTag81";
        String sTHill = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    /**
     * Index 10 gives 100. The exact literal TwentyTwo22LogTag10 is not produced by any method
     * here, since 10 is not a perfect square.
     */
    public static void twentytwo22testFun10() {
        String sText = "TwentyTwo22LogTag100";
        String sTHill = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun11() {
        String sText = "TwentyTwo22LogTag121";
        String sTHill = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun12() {
        String sText = "TwentyTwo22LogTag144";
        String sTHill = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun13() {
        String sText = "TwentyTwo22LogTag169";
        String sTHill = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun14() {
        String sText = "TwentyTwo22LogTag196";
        String sTHill = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun15() {
        String sText = "TwentyTwo22LogTag225";
        String sTHill = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun16() {
        String sText = "TwentyTwo22LogTag256";
        String sTHill = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun17() {
        String sText = "TwentyTwo22LogTag289";
        String sTHill = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    /**
     * Index 18 gives 324 (18 × 18). The description repeats that number before the fixed suffix
     * FlavorApplicationTwentytwo22, which is the same in every method.
     */
    public static void twentytwo22testFun18() {
        String sText = "TwentyTwo22LogTag324";
        String sTHill = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun19() {
        String sText = "TwentyTwo22LogTag361";
        String sTHill = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun20() {
        String sText = "TwentyTwo22LogTag400";
        String sTHill = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun21() {
        String sText = "TwentyTwo22LogTag441";
        String sTHill = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun22() {
        String sText = "TwentyTwo22LogTag484";
        String sTHill = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun23() {
        String sText = "TwentyTwo22LogTag529";
        String sTHill = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun24() {
        String sText = "TwentyTwo22LogTag576";
        String sTHill = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun25() {
        String sText = "TwentyTwo22LogTag625";
        String sTHill = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    /**
     * Index 26 gives 676. The difference from the previous tag number is 676 − 625 = 51, which
     * equals 2 × 26 − 1.
     */
    public static void twentytwo22testFun26() {
        String sText = "TwentyTwo22LogTag676";
        String sTHill = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun27() {
        String sText = "TwentyTwo22LogTag729";
        String sTHill = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun28() {
        String sText = "TwentyTwo22LogTag784";
        String sTHill = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun29() {
        String sText = "TwentyTwo22LogTag841";
        String sTHill = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun30() {
        String sText = "TwentyTwo22LogTag900";
        String sTHill = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun31() {
        String sText = "TwentyTwo22LogTag961";
        String sTHill = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    /**
     * Index 32 gives 1024. The literals grow by one character at the jump from 961, yet the call
     * site is unchanged because the strings are passed as they are.
     */
    public static void twentytwo22testFun32() {
        String sText = "TwentyTwo22LogTag1024";
        String sTHill = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    public static void twentytwo22testFun33() {
        String sText = "TwentyTwo22LogTag1089";
        String sTHill = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

    /**
     * This is the last method of the class: index 34, tag number 1156. Adding twentytwo22testFun35
     * with 1225 would extend the pattern without touching any existing method, since none refers
     * to another.
     */
    public static void twentytwo22testFun34() {
        String sText = "TwentyTwo22LogTag1156";
        String sTHill = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(sText, sTHill);
    }

}
