/*
 * Sends fixed error entries to the shared AppLogger instance. Each of thirty-five static,
 * argument-free void methods makes one errorAndSave call with a tag and a message whose number is
 * the method's index squared. The method names, tags and messages match those of
 * TwentyTwo22TestFile0_31_0 one for one, so a tag alone does not show which of these classes wrote
 * an entry. No state is kept, so calls need no order and may repeat. An exception from the logger
 * propagates unchanged because nothing here catches it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 测试类
 *
 */
public class TwentyTwo22TestFile0_31_1 implements EmptyDriverMarker {
    /**
     * With index 0 the number is 0, giving tag TwentyTwo22LogTag0; the message literals join into
     * one constant at compile time.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 3 gives 3 times 3, so 9 appears in both the tag and the message.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * 6 squared is 36; the same number follows both the tag prefix and the message prefix, as in
     * every method of this class.
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 9 gives 81, so the message reads TwentyTwo22LogDesc81FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * 13 squared is 169; getInstance is called afresh each time, since no logger reference is
     * stored in a field.
     */
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 17 gives 289; renumbering a method should keep its tag and message number equal to the
     * new index squared.
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * 21 times 21 is 441, used for tag TwentyTwo22LogTag441 and the matching description.
     */
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 25 squares to 625; repeated calls emit identical entries because nothing varies
     * between them.
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * 29 squared is 841; the exponent rule still holds this far down, where suffixes are three
     * digits.
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Index 32 gives 1024, the first four-digit suffix here.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024" + "FlavorApplication" + "Twentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089" + "FlavorApplication" + "Twentytwo22");
    }

    /**
     * Final method: 34 times 34 is 1156, the largest number this class logs.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156" + "FlavorApplication" + "Twentytwo22");
    }

}
