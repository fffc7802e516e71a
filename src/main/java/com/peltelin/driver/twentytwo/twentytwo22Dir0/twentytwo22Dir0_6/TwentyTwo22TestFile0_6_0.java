/*
 * Writes thirty-five error log entries through the single AppLogger instance, one for each static
 * method, and each method hands a tag and a description to errorAndSave. The methods share no
 * state and return nothing, so the order and number of calls do not matter. The number in each tag
 * is the method's own index multiplied by itself, and the same number appears inside the
 * description between two fixed text parts. Since no two indices from 0 to 34 have the same
 * square, no two methods produce the same tag.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * AppLogger 功能测试示例类
 */
public class TwentyTwo22TestFile0_6_0 implements EmptyDriverMarker {

    /**
     * This tag is a plain literal with no arithmetic. It equals what 0*0 would give, and the
     * description ends up as TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun0() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22");
    }

    /**
     * The 1 is appended directly, which matches 1*1, so the tag is TwentyTwo22LogTag1.
     */
    public static void twentytwo22testFun1() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1, "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 2*2, "TwentyTwo22LogDesc" + 2*2 + "FlavorApplicationTwentytwo22");
    }

    /**
     * Multiplication binds tighter than +, so 3*3 becomes 9 before it is turned into text, giving
     * TwentyTwo22LogTag9 rather than TwentyTwo22LogTag33.
     */
    public static void twentytwo22testFun3() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 3*3, "TwentyTwo22LogDesc" + 3*3 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 4*4, "TwentyTwo22LogDesc" + 4*4 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 5*5 yields 25, and both arguments embed that value: TwentyTwo22LogTag25 and
     * TwentyTwo22LogDesc25FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun5() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 5*5, "TwentyTwo22LogDesc" + 5*5 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 6*6, "TwentyTwo22LogDesc" + 6*6 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 7*7, "TwentyTwo22LogDesc" + 7*7 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 8*8 gives 64. The tag and the description are built separately but from the same expression,
     * so they always agree.
     */
    public static void twentytwo22testFun8() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 8*8, "TwentyTwo22LogDesc" + 8*8 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 9*9, "TwentyTwo22LogDesc" + 9*9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 10*10, "TwentyTwo22LogDesc" + 10*10 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 11*11 gives 121, so the tag is TwentyTwo22LogTag121.
     */
    public static void twentytwo22testFun11() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 11*11, "TwentyTwo22LogDesc" + 11*11 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 12*12, "TwentyTwo22LogDesc" + 12*12 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 13*13 is 169, which gives the description TwentyTwo22LogDesc169FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun13() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 13*13, "TwentyTwo22LogDesc" + 13*13 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 14*14, "TwentyTwo22LogDesc" + 14*14 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 15*15, "TwentyTwo22LogDesc" + 15*15 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 16*16 gives 256, so the tag is TwentyTwo22LogTag256.
     */
    public static void twentytwo22testFun16() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 16*16, "TwentyTwo22LogDesc" + 16*16 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 17*17, "TwentyTwo22LogDesc" + 17*17 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 18*18, "TwentyTwo22LogDesc" + 18*18 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 19*19, "TwentyTwo22LogDesc" + 19*19 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 20*20 gives 400, whose zeros are kept as decimal digits: TwentyTwo22LogTag400.
     */
    public static void twentytwo22testFun20() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 20*20, "TwentyTwo22LogDesc" + 20*20 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 21*21, "TwentyTwo22LogDesc" + 21*21 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 22*22, "TwentyTwo22LogDesc" + 22*22 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 23*23, "TwentyTwo22LogDesc" + 23*23 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 24*24 is 576, which makes the tag TwentyTwo22LogTag576.
     */
    public static void twentytwo22testFun24() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 24*24, "TwentyTwo22LogDesc" + 24*24 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 25*25, "TwentyTwo22LogDesc" + 25*25 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 26*26, "TwentyTwo22LogDesc" + 26*26 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 27*27, "TwentyTwo22LogDesc" + 27*27 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 28*28, "TwentyTwo22LogDesc" + 28*28 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 29*29 gives 841. If a maintainer changes the multiplier in only one argument, the tag and
     * description of this entry will no longer share a number.
     */
    public static void twentytwo22testFun29() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 29*29, "TwentyTwo22LogDesc" + 29*29 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 30*30, "TwentyTwo22LogDesc" + 30*30 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 31*31, "TwentyTwo22LogDesc" + 31*31 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 32*32 is 1024, the first four-digit product, giving TwentyTwo22LogTag1024.
     */
    public static void twentytwo22testFun32() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 32*32, "TwentyTwo22LogDesc" + 32*32 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 33*33, "TwentyTwo22LogDesc" + 33*33 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 34*34 gives 1156, the highest value in the class, which is well within int range. A further
     * method with 35*35 would give 1225 and keep every tag distinct.
     */
    public static void twentytwo22testFun34() {
        // 以下为日志测试
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 34*34, "TwentyTwo22LogDesc" + 34*34 + "FlavorApplicationTwentytwo22");
    }

}
