/*
 * Defines thirty-five static methods without parameters, each logging one fixed error through
 * AppLogger. Method twentytwo22testFunN embeds N squared in a tag and a description and passes
 * both to errorAndSave on the logger from getInstance(). The class holds no fields, so calls share
 * no state and may happen in any order. The sibling classes in this package repeat the same method
 * names and strings, so a logged entry cannot be traced to one class from its text.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class adds no instance methods, which compiles only if EmptyDriverMarker declares no
 * abstract methods. Its methods are all static and are called by class name.
 */
public class TwentyTwo22TestFile3_43_7 implements EmptyDriverMarker {

    // 定义包含 Log 字符串片段的测试方法
    public static void twentytwo22testFun0() {
        // The number appended is the index squared, 0 * 0 = 0, which produces
        // "TwentyTwo22LogTag0". Concatenation converts the int to its decimal text.
        String tag = "TwentyTwo22LogTag" + 0;
        // The same number goes between two fixed fragments, giving
        // "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22" and keeping tag and description
        // paired.
        String desc = "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22";
        // The logger is looked up on every call instead of being kept in a field. There is no try
        // block, so any exception from errorAndSave goes straight to the caller.
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun1() {
        String tag = "TwentyTwo22LogTag" + 1;
        String desc = "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun2() {
        // Index 2 uses 2 * 2 = 4 rather than 2. The squared value appears in both lines of each
        // method, so both lines must change together.
        String tag = "TwentyTwo22LogTag" + 4;
        String desc = "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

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
        // 5 * 5 = 25. As constant expressions, the tag and description are the same text on every
        // call.
        String tag = "TwentyTwo22LogTag" + 25;
        String desc = "TwentyTwo22LogDesc" + 25 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun6() {
        String tag = "TwentyTwo22LogTag" + 36;
        String desc = "TwentyTwo22LogDesc" + 36 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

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

    public static void twentytwo22testFun10() {
        // Index 10 gives 100, the first three-digit number. The numbers are unpadded, so sorting
        // tags as text puts "TwentyTwo22LogTag100" before "TwentyTwo22LogTag16".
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

    public static void twentytwo22testFun15() {
        // 15 * 15 = 225. Each index has its own square, so every tag in this class is unique.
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
        // 20 * 20 = 400. Each call writes one entry, so one pass over all methods writes
        // thirty-five entries.
        String tag = "TwentyTwo22LogTag" + 400;
        String desc = "TwentyTwo22LogDesc" + 400 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun21() {
        String tag = "TwentyTwo22LogTag" + 441;
        String desc = "TwentyTwo22LogDesc" + 441 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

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
        // 25 * 25 = 625. The description repeats this number, which ties it to the tag on the line
        // above.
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

    public static void twentytwo22testFun32() {
        // Index 32 gives 1024, the first four-digit number, producing the tag
        // "TwentyTwo22LogTag1024".
        String tag = "TwentyTwo22LogTag" + 1024;
        String desc = "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun33() {
        String tag = "TwentyTwo22LogTag" + 1089;
        String desc = "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    public static void twentytwo22testFun34() {
        // The final method, index 34, uses 34 * 34 = 1156, the largest number in the class.
        // Continuing the rule, index 35 would give 1225.
        String tag = "TwentyTwo22LogTag" + 1156;
        String desc = "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

}
