/*
 * Sends constant error log entries to AppLogger. Each of the thirty-five static methods gets a
 * logger from getInstance and passes one tag and one message to errorAndSave. The class holds no
 * fields, so calls have no effect on each other and no order between them is needed. The index n
 * in a method name sets the tag and description suffix to n squared.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class implements the marker interface but has only static methods, so instances are never
 * needed. Since the class is concrete, the interface cannot require it to implement any instance
 * method.
 */
public class TwentyTwo22TestFile1_38_3 implements EmptyDriverMarker {

    /**
     * Index 0 gives suffix 0. The tag, description and trailing words are all literals, so the
     * output is the same on every call: tag TwentyTwo22LogTag0 with message
     * TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun0() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag0",
                "TwentyTwo22LogDesc0" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 1*1 = 1, so here the suffix happens to match the method number. From index 2 onward it does
     * not.
     */
    public static void twentytwo22testFun1() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1",
                "TwentyTwo22LogDesc1" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * Index 2 maps to suffix 4. When tracing a logged tag back to its method, take the square root
     * of the suffix; looking for twentytwo22testFun4 leads to the wrong place.
     */
    public static void twentytwo22testFun2() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag4",
                "TwentyTwo22LogDesc4" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun3() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag9",
                "TwentyTwo22LogDesc9" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun4() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag16",
                "TwentyTwo22LogDesc16" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun5() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag25",
                "TwentyTwo22LogDesc25" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 6*6 = 36, used for both the tag and the description. They always share the suffix, so edit
     * them together.
     */
    public static void twentytwo22testFun6() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag36",
                "TwentyTwo22LogDesc36" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun7() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag49",
                "TwentyTwo22LogDesc49" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun8() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag64",
                "TwentyTwo22LogDesc64" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun9() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag81",
                "TwentyTwo22LogDesc81" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 10*10 = 100. The method takes no parameters and reads no state, so a call can only differ in
     * whatever getInstance returns.
     */
    public static void twentytwo22testFun10() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag100",
                "TwentyTwo22LogDesc100" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun11() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag121",
                "TwentyTwo22LogDesc121" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun12() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag144",
                "TwentyTwo22LogDesc144" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun13() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag169",
                "TwentyTwo22LogDesc169" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 14*14 = 196. There is no try block, so any exception thrown by the logger goes to the caller
     * unhandled.
     */
    public static void twentytwo22testFun14() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag196",
                "TwentyTwo22LogDesc196" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun15() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag225",
                "TwentyTwo22LogDesc225" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun16() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag256",
                "TwentyTwo22LogDesc256" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun17() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag289",
                "TwentyTwo22LogDesc289" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 18*18 = 324. The message has no spaces between its parts:
     * TwentyTwo22LogDesc324FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun18() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag324",
                "TwentyTwo22LogDesc324" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun19() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag361",
                "TwentyTwo22LogDesc361" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun20() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag400",
                "TwentyTwo22LogDesc400" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun21() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag441",
                "TwentyTwo22LogDesc441" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 22*22 = 484. Because the suffixes are squares, neighbouring methods are further apart as the
     * index grows; index 23 jumps to 529.
     */
    public static void twentytwo22testFun22() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag484",
                "TwentyTwo22LogDesc484" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun23() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag529",
                "TwentyTwo22LogDesc529" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun24() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag576",
                "TwentyTwo22LogDesc576" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun25() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag625",
                "TwentyTwo22LogDesc625" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun26() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag676",
                "TwentyTwo22LogDesc676" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 27*27 = 729. The logger is fetched again on each call instead of being held in a field.
     */
    public static void twentytwo22testFun27() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag729",
                "TwentyTwo22LogDesc729" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun28() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag784",
                "TwentyTwo22LogDesc784" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun29() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag841",
                "TwentyTwo22LogDesc841" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun30() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag900",
                "TwentyTwo22LogDesc900" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun31() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag961",
                "TwentyTwo22LogDesc961" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * 32*32 = 1024, the first suffix with four digits. Nothing depends on the suffix length, since
     * it lives only inside string literals.
     */
    public static void twentytwo22testFun32() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1024",
                "TwentyTwo22LogDesc1024" + "FlavorApplication" + "Twentytwo22"
        );
    }

    public static void twentytwo22testFun33() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1089",
                "TwentyTwo22LogDesc1089" + "FlavorApplication" + "Twentytwo22"
        );
    }

    /**
     * This is the last method and has the largest suffix, 34*34 = 1156.
     */
    public static void twentytwo22testFun34() {
        // 测试日志打印
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1156",
                "TwentyTwo22LogDesc1156" + "FlavorApplication" + "Twentytwo22"
        );
    }

}
