/*
 * Writes fixed error entries through AppLogger. Each of the 35 parameterless static methods builds
 * a tag and a description from its own int marker and passes both to errorAndSave on the object
 * that AppLogger.getInstance() returns. The marker in twentytwo22testFunN is N squared, running 0,
 * 1, 4, 9 and on up to 1156 for N = 34. The methods hold no fields and share no state, so they can
 * be called in any order and any number of times. Each call makes exactly one errorAndSave call
 * with the same two strings.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and no instance methods, so all of its work goes through the static
 * methods below without creating an instance.
 */
public class TwentyTwo22TestFile1_19_0 implements EmptyDriverMarker {
    public static void twentytwo22testFun0() {
        // Marker 0 makes the tag TwentyTwo22LogTag0. Throughout, the marker is the square of the
        // number at the end of the method name.
        final int marker = 0;
        // The int is joined to each string as its decimal digits. The same marker goes into both
        // the tag and the description, so one saved entry can be paired with the method that wrote
        // it.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        final int marker = 1;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // Index 2 gives 4, so from this method on the marker no longer equals the suffix of the
        // method name.
        final int marker = 4;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        final int marker = 9;
        // Index 3 gives 9, which makes the description
        // TwentyTwo22LogDesc9FlavorApplicationTwentytwo22, with the digits placed between the two
        // fixed parts.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        // 16, from index 4, is the first two-digit marker. Two-digit markers run up to 81 at index
        // 9.
        final int marker = 16;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        final int marker = 25;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        final int marker = 36;
        // Nothing here catches what errorAndSave might throw, so any exception from it passes
        // straight to the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        final int marker = 49;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        final int marker = 64;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        final int marker = 81;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // 100, from index 10, is the first three-digit marker, so the tag becomes
        // TwentyTwo22LogTag100.
        final int marker = 100;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        final int marker = 121;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        final int marker = 144;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        final int marker = 169;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        final int marker = 196;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        final int marker = 225;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        // 16 squared is 256. The largest marker, 1156, is far inside int range, so no value here
        // can overflow.
        final int marker = 256;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        final int marker = 289;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        final int marker = 324;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        // 19 squared is 361, which gives the description
        // TwentyTwo22LogDesc361FlavorApplicationTwentytwo22.
        final int marker = 361;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        final int marker = 400;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        final int marker = 441;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        final int marker = 484;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        final int marker = 529;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        final int marker = 576;
        // 576, from index 24, is a fixed constant, so repeated calls pass the same two strings
        // every time.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        final int marker = 625;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        final int marker = 676;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        // 729 is 27 times 27. Distinct non-negative indexes give distinct squares, so no tag
        // repeats within this class.
        final int marker = 729;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        final int marker = 784;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        final int marker = 841;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        final int marker = 900;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        final int marker = 961;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        // Index 32 gives 1024, the first four-digit marker; index 31 gave 961.
        final int marker = 1024;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        final int marker = 1089;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // 34 squared, 1156, is the last and largest marker. A twentytwo22testFun35 following the
        // same pattern would use 35 times 35, which is 1225.
        final int marker = 1156;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + marker, "TwentyTwo22LogDesc" + marker + "FlavorApplicationTwentytwo22");
    }

}
