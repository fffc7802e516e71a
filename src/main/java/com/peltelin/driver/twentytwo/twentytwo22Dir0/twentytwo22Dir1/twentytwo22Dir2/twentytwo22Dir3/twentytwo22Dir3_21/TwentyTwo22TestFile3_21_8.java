/*
 * Writes fixed error log entries through AppLogger, one entry per call, from thirty-five static
 * methods numbered 0 to 34. Each method takes the logger from AppLogger.getInstance() and passes
 * errorAndSave a tag and a message, both built by appending the square of the method's index as
 * text. The class keeps no fields, so the methods share no state and can be called in any order
 * and any number of times, each call adding its own entry.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * EmptyDriverMarker is the class's only supertype, and the class declares no constructor or
 * instance members, so every method is static and callers invoke them on the class without
 * creating an object.
 */
public class TwentyTwo22TestFile3_21_8 implements EmptyDriverMarker {

    /**
     * Index 0 squares to 0, giving the tag TwentyTwo22LogTag0 and the message
     * TwentyTwo22LogDesc0FlavorApplicationTwentytwo22. The method returns nothing and has no
     * try/catch, so any exception from getInstance or errorAndSave reaches the caller.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 0, "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1, "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // The logged number is the index squared, not the index: 2 times 2 gives 4. From this
        // method on, the number in the method name and the number in the log differ; indexes 0 and
        // 1 match only because they are their own squares.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 4, "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 9, "TwentyTwo22LogDesc" + 9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 16, "TwentyTwo22LogDesc" + 16 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 25, "TwentyTwo22LogDesc" + 25 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 36, "TwentyTwo22LogDesc" + 36 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        // Java evaluates + from left to right, and the left operand is a String, so 49 is appended
        // as the text 49 rather than added. The message is TwentyTwo22LogDesc49 followed by
        // FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 49, "TwentyTwo22LogDesc" + 49 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 64, "TwentyTwo22LogDesc" + 64 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 81, "TwentyTwo22LogDesc" + 81 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // 10 squared is 100, the first three-digit suffix. Numbers are not zero-padded, so the tag
        // TwentyTwo22LogTag100 is one character longer than TwentyTwo22LogTag81 from the method
        // before.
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
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 400, "TwentyTwo22LogDesc" + 400 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 441, "TwentyTwo22LogDesc" + 441 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        // getInstance is called again on each invocation and its result is not stored, so the
        // class holds no reference to the logger between calls. Here 22 squared gives 484.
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
        // 32 squared is 1024, the first four-digit suffix, which produces TwentyTwo22LogTag1024
        // and TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1024, "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1089, "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // This is the last and largest entry: 34 squared is 1156. The squares of 0 to 34 are all
        // distinct, so within this class each tag identifies exactly one method.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1156, "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22");
    }

}
