/*
 * Passes one fixed error entry for each method to errorAndSave on the instance from
 * AppLogger.getInstance(), made of a tag and a description built around one number.
 * twentytwo22testFunK sets that number to K × K, covering 0 for K = 0 through 1156 for K = 34. The
 * number follows TwentyTwo22LogTag in the tag and sits between TwentyTwo22LogDesc and
 * FlavorApplicationTwentytwo22 in the description, so method 7 passes TwentyTwo22LogTag49. The
 * methods share no state and call nothing in this class, so each may be called alone and in any
 * order.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Every method is public static void with no parameters, and the class has no fields, so it is
 * used without an instance. Only the constant changes from body to body, so a change to the string
 * format must be repeated in all 35 methods.
 */
public class TwentyTwo22TestFile3_12_7 implements EmptyDriverMarker {

    // 零号测试方法
    public static void twentytwo22testFun0() {
        // agv is set to 0, the K = 0 member of the square series; string concatenation turns it
        // into the digit 0.
        int agv = 0;
        // The same local supplies both arguments, giving TwentyTwo22LogTag0 and
        // TwentyTwo22LogDesc0FlavorApplicationTwentytwo22. Every invocation makes one errorAndSave
        // call with these same strings.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + agv, "TwentyTwo22LogDesc" + agv + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        int twentytwo22Var1 = 1;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // 4 = 2 × 2, giving the tag TwentyTwo22LogTag4.
        int twentytwo22Var1 = 4;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        int twentytwo22Var1 = 9;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        int twentytwo22Var1 = 16;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        int twentytwo22Var1 = 25;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        // 36 = 6 × 6, placed in the description as
        // TwentyTwo22LogDesc36FlavorApplicationTwentytwo22.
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
        // 81 = 9 × 9 closes the two-digit range; from the next method on the suffix has three
        // digits.
        int twentytwo22Var1 = 81;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // 100 = 10 × 10 gives TwentyTwo22LogTag100. Distinct K values give distinct squares, so
        // each tag in this class is unique within it.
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
        // 169 = 13 × 13, giving the tag TwentyTwo22LogTag169.
        int twentytwo22Var1 = 169;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        int twentytwo22Var1 = 196;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        int twentytwo22Var1 = 225;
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
        // 324 = 18 × 18, so taking the square root of the tag's number recovers method 18.
        int twentytwo22Var1 = 324;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        int twentytwo22Var1 = 361;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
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
        // 529 = 23 × 23, passed as TwentyTwo22LogDesc529FlavorApplicationTwentytwo22.
        int twentytwo22Var1 = 529;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        int twentytwo22Var1 = 576;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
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
        // 784 = 28 × 28, giving the tag TwentyTwo22LogTag784.
        int twentytwo22Var1 = 784;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        int twentytwo22Var1 = 841;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        int twentytwo22Var1 = 900;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // 961 = 31 × 31 is the final three-digit suffix.
        int twentytwo22Var1 = 961;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        // 1024 = 32 × 32 is the first four-digit suffix, giving TwentyTwo22LogTag1024.
        int twentytwo22Var1 = 1024;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        int twentytwo22Var1 = 1089;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // 1156 = 34 × 34 is the largest value in this class and far from the int limit, so nothing
        // here overflows.
        int twentytwo22Var1 = 1156;
        // TwentyTwo22TestFile3_12_5 and TwentyTwo22TestFile3_12_6 pass the same strings from their
        // methods of the same name, so the tag and description alone do not identify which class
        // made the call.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

}
