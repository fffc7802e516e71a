/*
 * Issues fixed error log entries. Each of the 35 static methods has no parameters and performs one
 * call: errorAndSave on the AppLogger.getInstance() result, with a literal tag and message. No
 * fields exist, so calls share no state and need no particular order. The number embedded in both
 * strings equals the method index squared; for example, twentytwo22testFun9 logs 81. The class is
 * typed as an EmptyDriverMarker, and its methods are used statically without an instance.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * twentytwo22测试文件 - 模块22的测试类
 * 包含测试方法 35 个
 */
public class TwentyTwo22TestFile1_33_5 implements EmptyDriverMarker {

    /**
     * twentytwo22测试方法 0
     * 用于测试日志输出 - 模块22的测试点 0
     */
    public static void twentytwo22testFun0() {
        // Index 0 maps to 0 × 0 = 0. getInstance() is called each time instead of the logger being
        // stored.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 1
     * 用于测试日志输出 - 模块22的测试点 1
     */
    public static void twentytwo22testFun1() {
        // 1 × 1 = 1. Indices 0 and 1 are the only ones whose logged number equals the index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 2
     * 用于测试日志输出 - 模块22的测试点 2
     */
    public static void twentytwo22testFun2() {
        // The doc comment's test point 2 logs tag 4, since 2 × 2 = 4.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 3
     * 用于测试日志输出 - 模块22的测试点 3
     */
    public static void twentytwo22testFun3() {
        // 3 × 3 = 9. Within each call in this class, the tag and the message use the same number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 4
     * 用于测试日志输出 - 模块22的测试点 4
     */
    public static void twentytwo22testFun4() {
        // 4 × 4 = 16. Both strings are literals, so what is logged is fixed when the class is
        // compiled.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 5
     * 用于测试日志输出 - 模块22的测试点 5
     */
    public static void twentytwo22testFun5() {
        // 5 × 5 = 25. Any exception raised by getInstance or errorAndSave is not handled here and
        // reaches the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 6
     * 用于测试日志输出 - 模块22的测试点 6
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 7
     * 用于测试日志输出 - 模块22的测试点 7
     */
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 8
     * 用于测试日志输出 - 模块22的测试点 8
     */
    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 9
     * 用于测试日志输出 - 模块22的测试点 9
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 10
     * 用于测试日志输出 - 模块22的测试点 10
     */
    public static void twentytwo22testFun10() {
        // 10 × 10 = 100, where the tags reach three digits.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 11
     * 用于测试日志输出 - 模块22的测试点 11
     */
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 12
     * 用于测试日志输出 - 模块22的测试点 12
     */
    public static void twentytwo22testFun12() {
        // 12 × 12 = 144. It is 121 + 23, where 23 = 2 × 11 + 1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 13
     * 用于测试日志输出 - 模块22的测试点 13
     */
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 14
     * 用于测试日志输出 - 模块22的测试点 14
     */
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 15
     * 用于测试日志输出 - 模块22的测试点 15
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 16
     * 用于测试日志输出 - 模块22的测试点 16
     */
    public static void twentytwo22testFun16() {
        // 16 × 16 = 256. The step from index 15's tag, 225, is 31.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 17
     * 用于测试日志输出 - 模块22的测试点 17
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 18
     * 用于测试日志输出 - 模块22的测试点 18
     */
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 19
     * 用于测试日志输出 - 模块22的测试点 19
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 20
     * 用于测试日志输出 - 模块22的测试点 20
     */
    public static void twentytwo22testFun20() {
        // 20 × 20 = 400. Apart from the number, every tag and message in the class has the same
        // text.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 21
     * 用于测试日志输出 - 模块22的测试点 21
     */
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 22
     * 用于测试日志输出 - 模块22的测试点 22
     */
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 23
     * 用于测试日志输出 - 模块22的测试点 23
     */
    public static void twentytwo22testFun23() {
        // 23 × 23 = 529. The method takes no input, so it has no null, empty or overflow cases.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 24
     * 用于测试日志输出 - 模块22的测试点 24
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 25
     * 用于测试日志输出 - 模块22的测试点 25
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 26
     * 用于测试日志输出 - 模块22的测试点 26
     */
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 27
     * 用于测试日志输出 - 模块22的测试点 27
     */
    public static void twentytwo22testFun27() {
        // 27 × 27 = 729.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 28
     * 用于测试日志输出 - 模块22的测试点 28
     */
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 29
     * 用于测试日志输出 - 模块22的测试点 29
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 30
     * 用于测试日志输出 - 模块22的测试点 30
     */
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 31
     * 用于测试日志输出 - 模块22的测试点 31
     */
    public static void twentytwo22testFun31() {
        // 31 × 31 = 961, the largest three-digit tag.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 32
     * 用于测试日志输出 - 模块22的测试点 32
     */
    public static void twentytwo22testFun32() {
        // 32 × 32 = 1024, where the tags reach four digits.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 33
     * 用于测试日志输出 - 模块22的测试点 33
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * twentytwo22测试方法 34
     * 用于测试日志输出 - 模块22的测试点 34
     */
    public static void twentytwo22testFun34() {
        // The final index, 34, logs 34 × 34 = 1156, the highest number in this class.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
