/*
 * Emits fixed error log entries through AppLogger, one errorAndSave call per static method. Each
 * method's tag is "TwentyTwo22LogTag" followed by the square of the method's suffix. Its
 * description wraps the same number between "TwentyTwo22LogDesc" and
 * "FlavorApplicationTwentytwo22". There is no shared state: the class has no fields, methods do
 * not call each other, and every call obtains the logger anew via getInstance, so callers may
 * invoke them in any order or repeatedly.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * EmptyDriverMarker is implemented without any instance methods in this concrete class, so the
 * interface needs nothing implemented here. All members are static and are reached through the
 * class name.
 */
public class TwentyTwo22TestFile2_3_8 implements EmptyDriverMarker {
    public static void twentytwo22testFun0() {
        // The square of 0 is 0, giving the tag "TwentyTwo22LogTag0" and the description
        // "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22".
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 0, "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1, "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 4, "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 9, "TwentyTwo22LogDesc" + 9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        // Method 4 logs 16, since 4 × 4 = 16. The concatenation starts from a String, so 16 is
        // appended as the text "16". Writing "TwentyTwo22LogTag" + 8 + 8 instead would give
        // "TwentyTwo22LogTag88", so parentheses are required for any sum.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 16, "TwentyTwo22LogDesc" + 16 + "FlavorApplicationTwentytwo22");
    }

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

    public static void twentytwo22testFun10() {
        // Here 10 × 10 = 100, so the tag is "TwentyTwo22LogTag100". The description holds the same
        // 100, as in every method of the class.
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

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 324, "TwentyTwo22LogDesc" + 324 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 361, "TwentyTwo22LogDesc" + 361 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        // Here 20 × 20 = 400, giving "TwentyTwo22LogTag400" and
        // "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22".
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

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 625, "TwentyTwo22LogDesc" + 625 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 676, "TwentyTwo22LogDesc" + 676 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        // Here 27 × 27 = 729, so the tag is "TwentyTwo22LogTag729".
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

    public static void twentytwo22testFun32() {
        // Here 32 × 32 = 1024, the first four-digit constant. The number is appended without
        // padding, so tag lengths differ between methods.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1024, "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1089, "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // The last method uses 34 × 34 = 1156, the largest value here and well within int range.
        // Neither string names the class, so its log entries are distinguished only by that
        // number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1156, "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22");
    }
}
