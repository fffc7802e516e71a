/*
 * Sends one fixed error entry for each method to errorAndSave on the object that
 * AppLogger.getInstance() returns, as a tag and a description that share a per-method number. In
 * twentytwo22testFunK that number is K × K, from 0 for K = 0 to 1156 for K = 34. The tag is
 * TwentyTwo22LogTag followed by the number, and the description is TwentyTwo22LogDesc, the number,
 * then FlavorApplicationTwentytwo22. For example, method 5 passes TwentyTwo22LogTag25. No method
 * reads or writes shared state or calls another, so no call order is required.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Holds only parameterless public static void methods and no fields, so callers use it without
 * creating an instance. All 35 bodies repeat the same two statements with a different constant, so
 * any edit to the message format must be copied into each one.
 */
public class TwentyTwo22TestFile3_12_6 implements EmptyDriverMarker {

    // 零号测试方法
    public static void twentytwo22testFun0() {
        // agv is 0, the K = 0 start of the square series; concatenating the int writes the text 0
        // into both strings.
        int agv = 0;
        // One local feeds both arguments, so they cannot drift apart: this call passes
        // TwentyTwo22LogTag0 and TwentyTwo22LogDesc0FlavorApplicationTwentytwo22. Each invocation
        // makes a single errorAndSave call, and the strings are identical on every call.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + agv, "TwentyTwo22LogDesc" + agv + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        int twentytwo22Var1 = 1;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 2 × 2 = 4, so the tag becomes TwentyTwo22LogTag4.
     */
    public static void twentytwo22testFun2() {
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
        // 25 = 5 × 5, and the description reads TwentyTwo22LogDesc25FlavorApplicationTwentytwo22,
        // with the digits between the two fixed parts.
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
        // 81 = 9 × 9 is the largest two-digit suffix in the series.
        int twentytwo22Var1 = 81;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // 100 = 10 × 10 starts the three-digit suffixes, giving TwentyTwo22LogTag100. Since the
        // squares are all distinct, no two methods in this class pass the same tag.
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
        // 196 = 14 × 14, giving the tag TwentyTwo22LogTag196.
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
        int twentytwo22Var1 = 324;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        // 361 = 19 × 19, so the square root of the tag's number, 19, names the method.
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
        int twentytwo22Var1 = 529;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        // 576 = 24 × 24, passed as TwentyTwo22LogDesc576FlavorApplicationTwentytwo22.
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
        int twentytwo22Var1 = 784;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        // 841 = 29 × 29, giving the tag TwentyTwo22LogTag841.
        int twentytwo22Var1 = 841;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        int twentytwo22Var1 = 900;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // 961 = 31 × 31 is the last three-digit suffix; the next method moves to four digits.
        int twentytwo22Var1 = 961;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        // 1024 = 32 × 32 is the first four-digit value, giving TwentyTwo22LogTag1024.
        int twentytwo22Var1 = 1024;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        int twentytwo22Var1 = 1089;
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // 1156 = 34 × 34 is the largest constant here and well inside int range, so no value can
        // overflow.
        int twentytwo22Var1 = 1156;
        // The methods of the same name in TwentyTwo22TestFile3_12_5 and TwentyTwo22TestFile3_12_7
        // pass these exact strings too, so the tag and description cannot tell the three classes
        // apart.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + twentytwo22Var1, "TwentyTwo22LogDesc" + twentytwo22Var1 + "FlavorApplicationTwentytwo22");
    }

}
