/*
 * Sends a fixed error tag and message to AppLogger's errorAndSave from each of thirty-five static
 * methods and holds no state between calls. Each method gets the logger from
 * AppLogger.getInstance() when it runs and needs no input, so callers may use any subset in any
 * order. Method n places n squared in both strings; for example, twentytwo22testFun7 sends
 * TwentyTwo22LogTag49 with a message beginning TwentyTwo22LogDesc49. The message parts are all
 * literals, so each method always sends the same joined text. TwentyTwo22TestFile1_44_0 and
 * TwentyTwo22TestFile1_44_1 send the same pair for each method number, so a log entry alone does
 * not reveal which class produced it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements EmptyDriverMarker with no instance member of its own; all work is done by the static
 * methods, so no object of this class is needed.
 */
public class TwentyTwo22TestFile1_44_2 implements EmptyDriverMarker {
    /**
     * Method number 0 gives 0 × 0 = 0 for both the tag and the message; every later method keeps
     * this square rule.
     */
    public static void twentytwo22testFun0() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc0"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 1 × 1 = 1.
     */
    public static void twentytwo22testFun1() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc1"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 2 × 2 = 4.
     */
    public static void twentytwo22testFun2() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc4"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 3 × 3 = 9.
     */
    public static void twentytwo22testFun3() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc9"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 4 × 4 = 16.
     */
    public static void twentytwo22testFun4() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc16"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 5 × 5 = 25.
     */
    public static void twentytwo22testFun5() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25","TwentyTwo22LogDesc25"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 6 × 6 = 36.
     */
    public static void twentytwo22testFun6() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36","TwentyTwo22LogDesc36"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 7 × 7 = 49.
     */
    public static void twentytwo22testFun7() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49","TwentyTwo22LogDesc49"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 8 × 8 = 64.
     */
    public static void twentytwo22testFun8() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64","TwentyTwo22LogDesc64"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 9 × 9 = 81.
     */
    public static void twentytwo22testFun9() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81","TwentyTwo22LogDesc81"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 10 × 10 = 100.
     */
    public static void twentytwo22testFun10() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100","TwentyTwo22LogDesc100"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 11 × 11 = 121.
     */
    public static void twentytwo22testFun11() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121","TwentyTwo22LogDesc121"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 12 × 12 = 144.
     */
    public static void twentytwo22testFun12() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144","TwentyTwo22LogDesc144"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 13 × 13 = 169.
     */
    public static void twentytwo22testFun13() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169","TwentyTwo22LogDesc169"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 14 × 14 = 196.
     */
    public static void twentytwo22testFun14() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196","TwentyTwo22LogDesc196"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 15 × 15 = 225.
     */
    public static void twentytwo22testFun15() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225","TwentyTwo22LogDesc225"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 16 × 16 = 256.
     */
    public static void twentytwo22testFun16() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256","TwentyTwo22LogDesc256"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 17 × 17 = 289.
     */
    public static void twentytwo22testFun17() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289","TwentyTwo22LogDesc289"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 18 × 18 = 324.
     */
    public static void twentytwo22testFun18() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324","TwentyTwo22LogDesc324"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 19 × 19 = 361.
     */
    public static void twentytwo22testFun19() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361","TwentyTwo22LogDesc361"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 20 × 20 = 400.
     */
    public static void twentytwo22testFun20() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400","TwentyTwo22LogDesc400"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 21 × 21 = 441.
     */
    public static void twentytwo22testFun21() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441","TwentyTwo22LogDesc441"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 22 × 22 = 484.
     */
    public static void twentytwo22testFun22() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484","TwentyTwo22LogDesc484"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 23 × 23 = 529.
     */
    public static void twentytwo22testFun23() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529","TwentyTwo22LogDesc529"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 24 × 24 = 576.
     */
    public static void twentytwo22testFun24() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576","TwentyTwo22LogDesc576"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 25 × 25 = 625.
     */
    public static void twentytwo22testFun25() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625","TwentyTwo22LogDesc625"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 26 × 26 = 676.
     */
    public static void twentytwo22testFun26() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676","TwentyTwo22LogDesc676"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 27 × 27 = 729.
     */
    public static void twentytwo22testFun27() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729","TwentyTwo22LogDesc729"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 28 × 28 = 784.
     */
    public static void twentytwo22testFun28() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784","TwentyTwo22LogDesc784"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 29 × 29 = 841.
     */
    public static void twentytwo22testFun29() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841","TwentyTwo22LogDesc841"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 30 × 30 = 900.
     */
    public static void twentytwo22testFun30() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900","TwentyTwo22LogDesc900"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 31 × 31 = 961.
     */
    public static void twentytwo22testFun31() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961","TwentyTwo22LogDesc961"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 32 × 32 = 1024.
     */
    public static void twentytwo22testFun32() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc1024"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * Here 33 × 33 = 1089.
     */
    public static void twentytwo22testFun33() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc1089"+"Flavor"+"Application"+"Twentytwo22");
    }

    /**
     * The last method uses 34 × 34 = 1156, the largest number this class sends in a tag or
     * message.
     */
    public static void twentytwo22testFun34() {
        // 通过Log类打印信息
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc1156"+"Flavor"+"Application"+"Twentytwo22");
    }
}
