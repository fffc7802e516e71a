/*
 * Sends the same thirty-five fixed error entries as TwentyTwo22TestFile0_35_6, each through the
 * shared AppLogger instance fetched on every call. Every method is static, takes no input, returns
 * nothing and keeps no state, so call order does not matter. Method n uses n*n as the number in
 * both its tag and its message, running from 0 to 34*34 = 1156. Because the strings match the
 * sibling class exactly, the tag and message alone cannot show which of the two classes made an
 * entry.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class has no fields, so an instance holds nothing. The interface it implements needs no
 * method body here, since this concrete class defines only static methods.
 */
public class TwentyTwo22TestFile0_35_7 implements EmptyDriverMarker {

    /**
     * Index 0 gives 0*0 = 0 in both strings. The literals never change, so repeated calls send
     * identical entries.
     */
    public static void twentytwo22testFun0() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /**
     * Index 1 gives 1. Any exception thrown by the logger calls is not handled here and passes to
     * the caller.
     */
    public static void twentytwo22testFun1() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /**
     * Index 2 gives 4, and the tag and message numbers are kept equal.
     */
    public static void twentytwo22testFun2() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /**
     * Index 3 gives 9.
     */
    public static void twentytwo22testFun3() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /**
     * Index 4 gives 16.
     */
    public static void twentytwo22testFun4() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    /**
     * Index 5 gives 25.
     */
    public static void twentytwo22testFun5() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    /**
     * Index 6 gives 36.
     */
    public static void twentytwo22testFun6() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /**
     * Index 7 gives 49.
     */
    public static void twentytwo22testFun7() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /**
     * Index 8 gives 64.
     */
    public static void twentytwo22testFun8() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    /**
     * Index 9 gives 81.
     */
    public static void twentytwo22testFun9() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /**
     * Index 10 gives 100.
     */
    public static void twentytwo22testFun10() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /**
     * Index 11 gives 121.
     */
    public static void twentytwo22testFun11() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    /**
     * Index 12 gives 144.
     */
    public static void twentytwo22testFun12() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    /**
     * Index 13 gives 169.
     */
    public static void twentytwo22testFun13() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    /**
     * Index 14 gives 196.
     */
    public static void twentytwo22testFun14() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /**
     * Index 15 gives 225.
     */
    public static void twentytwo22testFun15() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /**
     * Index 16 gives 256.
     */
    public static void twentytwo22testFun16() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /**
     * Index 17 gives 289.
     */
    public static void twentytwo22testFun17() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    /**
     * Index 18 gives 324.
     */
    public static void twentytwo22testFun18() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /**
     * Index 19 gives 361.
     */
    public static void twentytwo22testFun19() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /**
     * Index 20 gives 400.
     */
    public static void twentytwo22testFun20() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    /**
     * Index 21 gives 441.
     */
    public static void twentytwo22testFun21() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    /**
     * Index 22 gives 484.
     */
    public static void twentytwo22testFun22() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /**
     * Index 23 gives 529.
     */
    public static void twentytwo22testFun23() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /**
     * Index 24 gives 576.
     */
    public static void twentytwo22testFun24() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /**
     * Index 25 gives 625.
     */
    public static void twentytwo22testFun25() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /**
     * Index 26 gives 676.
     */
    public static void twentytwo22testFun26() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    /**
     * Index 27 gives 729.
     */
    public static void twentytwo22testFun27() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /**
     * Index 28 gives 784.
     */
    public static void twentytwo22testFun28() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /**
     * Index 29 gives 841.
     */
    public static void twentytwo22testFun29() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /**
     * Index 30 gives 900.
     */
    public static void twentytwo22testFun30() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    /**
     * Index 31 gives 961.
     */
    public static void twentytwo22testFun31() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * Index 32 gives 1024, the first four-digit number in the sequence.
     */
    public static void twentytwo22testFun32() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    /**
     * Index 33 gives 1089.
     */
    public static void twentytwo22testFun33() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * Index 34 gives 34*34 = 1156, the highest number in this class.
     */
    public static void twentytwo22testFun34() {
        // 打印log
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
