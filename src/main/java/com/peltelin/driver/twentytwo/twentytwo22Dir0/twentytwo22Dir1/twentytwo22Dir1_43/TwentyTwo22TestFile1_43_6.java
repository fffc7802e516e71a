/*
 * Holds thirty-five static, argument-free methods, each of which makes one call to
 * AppLogger.getInstance().errorAndSave with literal tag and message strings. Method n passes the
 * number n × n in both strings, so the values run from 0 at Fun0 to 1156 at Fun34. Method for
 * method, the strings match those in TwentyTwo22TestFile1_43_5, so the arguments alone do not show
 * which of the two classes made the call. No fields are shared and no method depends on another
 * having run first, so the calls need no particular order.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 测试文件 1_43_6
 * 包含 35 个测试方法（log）
 */
public class TwentyTwo22TestFile1_43_6 implements EmptyDriverMarker {

    public static void twentytwo22testFun0() {
        // log 测试 0
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /**
     * Index 1 squares to 1, so this is the last method whose logged number equals its index.
     */
    public static void twentytwo22testFun1() {
        // log 测试 1
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // log 测试 2
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /**
     * Index 3 gives 3 × 3 = 9, so the call passes tag 9 and description 9. The gaps between
     * numbers widen by two at each step: 4 to 9 is 5 and 9 to 16 is 7.
     */
    public static void twentytwo22testFun3() {
        // log 测试 3
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        // log 测试 4
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        // log 测试 5
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        // log 测试 6
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        // log 测试 7
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /**
     * Index 8 maps to 64. The method reads nothing and returns nothing, so calling it twice simply
     * makes two identical errorAndSave calls.
     */
    public static void twentytwo22testFun8() {
        // log 测试 8
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        // log 测试 9
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // log 测试 10
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /**
     * Index 11 maps to 121. Tag and description must stay in step, because every method in the
     * class uses the same number in both.
     */
    public static void twentytwo22testFun11() {
        // log 测试 11
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // log 测试 12
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        // log 测试 13
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        // log 测试 14
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /**
     * Index 15 maps to 225. The logger is fetched again on each call, not kept in a field of this
     * class.
     */
    public static void twentytwo22testFun15() {
        // log 测试 15
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        // log 测试 16
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        // log 测试 17
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        // log 测试 18
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /**
     * Index 19 maps to 361. The description always ends in the same FlavorApplicationTwentytwo22
     * suffix; only the number before it changes.
     */
    public static void twentytwo22testFun19() {
        // log 测试 19
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        // log 测试 20
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        // log 测试 21
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        // log 测试 22
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /**
     * Index 23 maps to 529. The arguments are literals, so neither can be null.
     */
    public static void twentytwo22testFun23() {
        // log 测试 23
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        // log 测试 24
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        // log 测试 25
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        // log 测试 26
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        // log 测试 27
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /**
     * Index 28 maps to 784. Renumbering a method would mean recomputing its square for both
     * strings.
     */
    public static void twentytwo22testFun28() {
        // log 测试 28
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        // log 测试 29
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        // log 测试 30
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // log 测试 31
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        // log 测试 32
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        // log 测试 33
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * This closes the sequence with 34 × 34 = 1156. Continuing it would need index 35 with the
     * number 1225 in both the tag and the description.
     */
    public static void twentytwo22testFun34() {
        // log 测试 34
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }

}
