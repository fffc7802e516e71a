/*
 * Writes fixed error log entries to the shared AppLogger, one for each call of a static method.
 * Each of the thirty-five methods appends the square of its index to two fixed prefixes to form a
 * tag and a description, then hands both to errorAndSave, so method k logs k*k. No fields are
 * shared and no method calls another, so callers can invoke them in any order and repeat them
 * freely. Every tag and description equals the one produced by the same-numbered method of
 * TwentyTwo22TestFile3_36_8.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Without fields or instance state, the class works only through its static methods, and a call's
 * result depends on nothing but its literals and the current AppLogger instance.
 */
public class TwentyTwo22TestFile3_36_9 implements EmptyDriverMarker {

    /**
     * With index 0 the square is 0, so the logged pair is "TwentyTwo22LogTag0" and
     * "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22".
     */
    public static void twentytwo22testFun0() {
        // String concatenation renders the int in plain decimal, so tags have no fixed width:
        // "TwentyTwo22LogTag0" here and "TwentyTwo22LogTag1156" in method 34.
        String tag = "TwentyTwo22LogTag" + 0;
        // The description puts the same number between its prefix and its fixed trailing text, so
        // a tag and its description always carry the same number.
        String desc = "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22";
        // getInstance runs again on every call instead of being cached, so each entry uses
        // whatever logger instance exists at that moment.
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Because 1*1 = 1, this is the last method whose logged number equals its index.
     */
    public static void twentytwo22testFun1() {
        String tag = "TwentyTwo22LogTag" + 1;
        String desc = "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Method 2 logs 2*2 = 4, not 2, which is where the logged number first differs from the
     * method's index.
     */
    public static void twentytwo22testFun2() {
        String tag = "TwentyTwo22LogTag" + 4;
        String desc = "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * 3*3 = 9 is the largest one-digit value; the next method, logging 4*4 = 16, starts the
     * two-digit suffixes.
     */
    public static void twentytwo22testFun3() {
        String tag = "TwentyTwo22LogTag" + 9;
        String desc = "TwentyTwo22LogDesc" + 9 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun4() {
        String tag = "TwentyTwo22LogTag" + 16;
        String desc = "TwentyTwo22LogDesc" + 16 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun5() {
        String tag = "TwentyTwo22LogTag" + 25;
        String desc = "TwentyTwo22LogDesc" + 25 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun6() {
        String tag = "TwentyTwo22LogTag" + 36;
        String desc = "TwentyTwo22LogDesc" + 36 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Method 7 squares to 49, giving the tag "TwentyTwo22LogTag49".
     */
    public static void twentytwo22testFun7() {
        String tag = "TwentyTwo22LogTag" + 49;
        String desc = "TwentyTwo22LogDesc" + 49 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun8() {
        String tag = "TwentyTwo22LogTag" + 64;
        String desc = "TwentyTwo22LogDesc" + 64 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun9() {
        String tag = "TwentyTwo22LogTag" + 81;
        String desc = "TwentyTwo22LogDesc" + 81 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * The first three-digit number comes here, since 10*10 = 100.
     */
    public static void twentytwo22testFun10() {
        String tag = "TwentyTwo22LogTag" + 100;
        String desc = "TwentyTwo22LogDesc" + 100 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun11() {
        String tag = "TwentyTwo22LogTag" + 121;
        String desc = "TwentyTwo22LogDesc" + 121 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun12() {
        String tag = "TwentyTwo22LogTag" + 144;
        String desc = "TwentyTwo22LogDesc" + 144 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun13() {
        String tag = "TwentyTwo22LogTag" + 169;
        String desc = "TwentyTwo22LogDesc" + 169 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun14() {
        String tag = "TwentyTwo22LogTag" + 196;
        String desc = "TwentyTwo22LogDesc" + 196 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Neighbouring squares differ by 2k-1, so method 15's 225 sits 29 above method 14's 196, and
     * the gaps keep growing toward the end of the class.
     */
    public static void twentytwo22testFun15() {
        String tag = "TwentyTwo22LogTag" + 225;
        String desc = "TwentyTwo22LogDesc" + 225 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun16() {
        String tag = "TwentyTwo22LogTag" + 256;
        String desc = "TwentyTwo22LogDesc" + 256 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun17() {
        String tag = "TwentyTwo22LogTag" + 289;
        String desc = "TwentyTwo22LogDesc" + 289 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun18() {
        String tag = "TwentyTwo22LogTag" + 324;
        String desc = "TwentyTwo22LogDesc" + 324 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun19() {
        String tag = "TwentyTwo22LogTag" + 361;
        String desc = "TwentyTwo22LogDesc" + 361 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun20() {
        String tag = "TwentyTwo22LogTag" + 400;
        String desc = "TwentyTwo22LogDesc" + 400 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun21() {
        String tag = "TwentyTwo22LogTag" + 441;
        String desc = "TwentyTwo22LogDesc" + 441 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * 22*22 = 484; this pair is the same as the one written by method 22 of
     * TwentyTwo22TestFile3_36_8, so a saved entry alone does not show which class produced it.
     */
    public static void twentytwo22testFun22() {
        String tag = "TwentyTwo22LogTag" + 484;
        String desc = "TwentyTwo22LogDesc" + 484 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun23() {
        String tag = "TwentyTwo22LogTag" + 529;
        String desc = "TwentyTwo22LogDesc" + 529 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun24() {
        String tag = "TwentyTwo22LogTag" + 576;
        String desc = "TwentyTwo22LogDesc" + 576 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun25() {
        String tag = "TwentyTwo22LogTag" + 625;
        String desc = "TwentyTwo22LogDesc" + 625 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun26() {
        String tag = "TwentyTwo22LogTag" + 676;
        String desc = "TwentyTwo22LogDesc" + 676 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun27() {
        String tag = "TwentyTwo22LogTag" + 729;
        String desc = "TwentyTwo22LogDesc" + 729 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun28() {
        String tag = "TwentyTwo22LogTag" + 784;
        String desc = "TwentyTwo22LogDesc" + 784 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun29() {
        String tag = "TwentyTwo22LogTag" + 841;
        String desc = "TwentyTwo22LogDesc" + 841 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun30() {
        String tag = "TwentyTwo22LogTag" + 900;
        String desc = "TwentyTwo22LogDesc" + 900 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun31() {
        String tag = "TwentyTwo22LogTag" + 961;
        String desc = "TwentyTwo22LogDesc" + 961 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * From method 32 on, suffixes have four digits, starting with 32*32 = 1024.
     */
    public static void twentytwo22testFun32() {
        String tag = "TwentyTwo22LogTag" + 1024;
        String desc = "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun33() {
        String tag = "TwentyTwo22LogTag" + 1089;
        String desc = "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * The last method logs 34*34 = 1156, the largest number here; a next method following the same
     * pattern would use 35*35 = 1225.
     */
    public static void twentytwo22testFun34() {
        String tag = "TwentyTwo22LogTag" + 1156;
        String desc = "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22";
        // No return value and no exception handling, as in every method here, so a failure inside
        // getInstance or errorAndSave propagates straight to the caller.
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

}
