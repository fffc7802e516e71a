/*
 * Writes a fixed set of error log entries, one for each method, through the object returned by
 * AppLogger.getInstance(), passing each entry to errorAndSave as a tag string and a description
 * string. Each twentytwo22testFunK stores K × K in a local int, from 0 for K = 0 up to 1156 for K
 * = 34, and appends that number to both strings. For example, method 3 passes TwentyTwo22LogTag9
 * and TwentyTwo22LogDesc9FlavorApplicationTwentytwo22. The methods keep no shared state and never
 * call one another, so any of them can run alone and in any order.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Every member is a public static void method with no parameters, and there are no fields, so the
 * class needs no instance and each call depends only on its own constant. The method bodies differ
 * only in that constant, so a change to the message format has to be made in all 35 methods to
 * keep them alike.
 */
public class TwentyTwo22TestFile3_12_5 implements EmptyDriverMarker {

    // 零号测试方法
    public static void twentytwo22testFun0() {
        // agv holds 0, the K = 0 entry of the square series that the later methods follow;
        // int-to-String concatenation writes it as the single digit 0.
        int agv = 0;
        // The tag and the description both read the same local, so one constant sets both strings,
        // here TwentyTwo22LogTag0 and TwentyTwo22LogDesc0FlavorApplicationTwentytwo22. Each call
        // makes exactly one errorAndSave call, and repeated calls pass identical strings.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + agv, "TwentyTwo22LogDesc" + agv + "FlavorApplicationTwentytwo22");
    }

    /**
     * 1 is 1 × 1, which gives the tag TwentyTwo22LogTag1; only the constant differs from the
     * method above.
     */
    public static void twentytwo22testFun1() {
        int twentytwo22Var1 = 1;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        int twentytwo22Var1 = 4;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        int twentytwo22Var1 = 9;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 4 × 4 = 16 is the first two-digit suffix, so the description becomes
     * TwentyTwo22LogDesc16FlavorApplicationTwentytwo22, with the number between the two fixed
     * parts.
     */
    public static void twentytwo22testFun4() {
        int twentytwo22Var1 = 16;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        int twentytwo22Var1 = 25;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        int twentytwo22Var1 = 36;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        int twentytwo22Var1 = 49;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        int twentytwo22Var1 = 64;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        // 81 = 9 × 9 is the last two-digit value; the next method moves to three digits.
        int twentytwo22Var1 = 81;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // 100 = 10 × 10 is the first three-digit suffix, giving TwentyTwo22LogTag100. Because each
        // K gives a different square, every method in this class passes a tag that no other method
        // here uses.
        int twentytwo22Var1 = 100;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        int twentytwo22Var1 = 121;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        int twentytwo22Var1 = 144;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        int twentytwo22Var1 = 169;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        int twentytwo22Var1 = 196;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        int twentytwo22Var1 = 225;
        // Passes the tag TwentyTwo22LogTag225 because 15 × 15 = 225, and the description carries
        // the same 225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        int twentytwo22Var1 = 256;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        int twentytwo22Var1 = 289;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        int twentytwo22Var1 = 324;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        int twentytwo22Var1 = 361;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        // 400 = 20 × 20, so the tag TwentyTwo22LogTag400 maps back to method 20 by taking the
        // square root. Setting a constant that is not a square would break that mapping.
        int twentytwo22Var1 = 400;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        int twentytwo22Var1 = 441;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        int twentytwo22Var1 = 484;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        int twentytwo22Var1 = 529;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        int twentytwo22Var1 = 576;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        // 625 = 25 × 25, giving TwentyTwo22LogDesc625FlavorApplicationTwentytwo22 as the
        // description.
        int twentytwo22Var1 = 625;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        int twentytwo22Var1 = 676;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        int twentytwo22Var1 = 729;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        int twentytwo22Var1 = 784;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        int twentytwo22Var1 = 841;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        // 900 = 30 × 30; the three-digit suffixes run from 100 up to 961 in the next method.
        int twentytwo22Var1 = 900;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        int twentytwo22Var1 = 961;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        // 1024 = 32 × 32 is the first four-digit suffix, so the tag here is TwentyTwo22LogTag1024.
        int twentytwo22Var1 = 1024;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        int twentytwo22Var1 = 1089;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // 1156 = 34 × 34 is the largest constant in the class and far below Integer.MAX_VALUE, so
        // no value here can overflow an int.
        int twentytwo22Var1 = 1156;
        // TwentyTwo22TestFile3_12_6 and TwentyTwo22TestFile3_12_7 in the same package pass the
        // same tag and description from their methods of the same name. These strings alone
        // therefore do not show which of the three classes made the call.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

}
