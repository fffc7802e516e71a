/*
 * Writes fixed error entries to the logger that AppLogger.getInstance() returns, one entry per
 * static method. Each of the thirty-five methods has no parameters and no return value, and it
 * pairs a literal tag with a literal description. Both are handed to errorAndSave on the instance
 * obtained at the moment of the call. No fields or shared state exist, so the methods are
 * independent of call order. The same thirty-five tag and description pairs appear in
 * TwentyTwo22TestFile2_40_9 and TwentyTwo22TestFile2_41_1, so the strings alone do not show which
 * class logged an entry.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class adds no instance members. Implementing EmptyDriverMarker compiles without any method
 * bodies, because the class declares none and is not abstract.
 */
public class TwentyTwo22TestFile2_41_0 implements EmptyDriverMarker {

    /**
     * Index 0 logs tag number 0, since 0*0 = 0. Each later method's number is its index squared.
     */
    public static void twentytwo22testFun0() {
        String tag = "TwentyTwo22LogTag0";
        String text = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";
        // Both arguments are string literals, so every call passes the same interned String
        // objects. No argument here can ever be null.
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun1() {
        String tag = "TwentyTwo22LogTag1";
        String text = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun2() {
        String tag = "TwentyTwo22LogTag4";
        String text = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 3 gives 3*3 = 9. This is where the tag number, 9, starts to differ visibly from the
     * index, 3.
     */
    public static void twentytwo22testFun3() {
        String tag = "TwentyTwo22LogTag9";
        String text = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun4() {
        String tag = "TwentyTwo22LogTag16";
        String text = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun5() {
        String tag = "TwentyTwo22LogTag25";
        String text = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 6 gives 6*6 = 36. The step from the previous tag, 25, is 11, which equals 2*5+1, as
     * for any two neighbouring squares.
     */
    public static void twentytwo22testFun6() {
        String tag = "TwentyTwo22LogTag36";
        String text = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun7() {
        String tag = "TwentyTwo22LogTag49";
        String text = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun8() {
        String tag = "TwentyTwo22LogTag64";
        String text = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun9() {
        String tag = "TwentyTwo22LogTag81";
        String text = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun10() {
        String tag = "TwentyTwo22LogTag100";
        String text = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun11() {
        String tag = "TwentyTwo22LogTag121";
        String text = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 12 gives 12*12 = 144.
     */
    public static void twentytwo22testFun12() {
        String tag = "TwentyTwo22LogTag144";
        String text = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun13() {
        String tag = "TwentyTwo22LogTag169";
        String text = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun14() {
        String tag = "TwentyTwo22LogTag196";
        String text = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 15 gives 15*15 = 225.
     */
    public static void twentytwo22testFun15() {
        String tag = "TwentyTwo22LogTag225";
        String text = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun16() {
        String tag = "TwentyTwo22LogTag256";
        String text = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun17() {
        String tag = "TwentyTwo22LogTag289";
        String text = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun18() {
        String tag = "TwentyTwo22LogTag324";
        String text = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun19() {
        String tag = "TwentyTwo22LogTag361";
        String text = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 20 gives 20*20 = 400.
     */
    public static void twentytwo22testFun20() {
        String tag = "TwentyTwo22LogTag400";
        String text = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun21() {
        String tag = "TwentyTwo22LogTag441";
        String text = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun22() {
        String tag = "TwentyTwo22LogTag484";
        String text = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun23() {
        String tag = "TwentyTwo22LogTag529";
        String text = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 24 gives 24*24 = 576.
     */
    public static void twentytwo22testFun24() {
        String tag = "TwentyTwo22LogTag576";
        String text = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun25() {
        String tag = "TwentyTwo22LogTag625";
        String text = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun26() {
        String tag = "TwentyTwo22LogTag676";
        String text = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun27() {
        String tag = "TwentyTwo22LogTag729";
        String text = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun28() {
        String tag = "TwentyTwo22LogTag784";
        String text = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 29 gives 29*29 = 841.
     */
    public static void twentytwo22testFun29() {
        String tag = "TwentyTwo22LogTag841";
        String text = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun30() {
        String tag = "TwentyTwo22LogTag900";
        String text = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun31() {
        String tag = "TwentyTwo22LogTag961";
        String text = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    public static void twentytwo22testFun32() {
        String tag = "TwentyTwo22LogTag1024";
        String text = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Index 33 gives 33*33 = 1089. The next tag, 1156, is 67 higher, and 67 equals 2*33+1.
     */
    public static void twentytwo22testFun33() {
        String tag = "TwentyTwo22LogTag1089";
        String text = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, text);
    }

    /**
     * Last method, index 34, with 34*34 = 1156.
     */
    public static void twentytwo22testFun34() {
        String tag = "TwentyTwo22LogTag1156";
        String text = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";
        // As in every method here, any exception from getInstance or errorAndSave is not caught
        // and reaches the caller. The description number must stay equal to the tag number.
        AppLogger.getInstance().errorAndSave(tag, text);
    }
}
