/*
 * Holds thirty-five static methods that take no arguments and return nothing. Each builds a tag
 * and a message from fixed literals and passes them, tag first, to errorAndSave on the object from
 * AppLogger.getInstance(). Because the methods touch no fields and share no state, no call order
 * is required. Each embedded number is the method index squared, so twentytwo22testFun9 sends pair
 * 81. The pairs are identical to those sent by TwentyTwo22TestFile2_26_0 and
 * TwentyTwo22TestFile2_26_2, so the log text alone cannot tell these classes apart.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Every member is static and there is no state, so the class works without being instantiated. The
 * methods below call nothing from EmptyDriverMarker.
 */
public class TwentyTwo22TestFile2_26_1 implements EmptyDriverMarker {

    /**
     * Index 0 gives 0 × 0 = 0, matching the 0 in both literals.
     */
    public static void twentytwo22testFun0() {
        String twentytwo22Msg0 = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";
        String twentytwo22Tag0 = "TwentyTwo22LogTag0";
        // getInstance is called inside the method on each run, never cached. An exception thrown
        // by it or by errorAndSave is not caught here and propagates to whoever called this
        // method.
        AppLogger.getInstance().errorAndSave(twentytwo22Tag0,twentytwo22Msg0);
    }

    public static void twentytwo22testFun1() {
        String twentytwo22Msg1 = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";
        String twentytwo22Tag1 = "TwentyTwo22LogTag1";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag1,twentytwo22Msg1);
    }

    /**
     * Index 2 squares to 4, so tag TwentyTwo22LogTag4 belongs to the third method, not to one
     * numbered 4.
     */
    public static void twentytwo22testFun2() {
        String twentytwo22Msg4 = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";
        String twentytwo22Tag4 = "TwentyTwo22LogTag4";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag4,twentytwo22Msg4);
    }

    /**
     * Index 3 squares to 9. Since the number is part of a literal, not a calculation, changing the
     * index in the method name would leave the logged number unchanged.
     */
    public static void twentytwo22testFun3() {
        String twentytwo22Msg9 = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";
        String twentytwo22Tag9 = "TwentyTwo22LogTag9";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag9,twentytwo22Msg9);
    }

    /**
     * Index 4 squares to 16. Both locals are passed straight to the call, and their names,
     * twentytwo22Tag16 and twentytwo22Msg16, use the squared value.
     */
    public static void twentytwo22testFun4() {
        String twentytwo22Msg16 = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";
        String twentytwo22Tag16 = "TwentyTwo22LogTag16";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag16,twentytwo22Msg16);
    }

    public static void twentytwo22testFun5() {
        String twentytwo22Msg25 = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";
        String twentytwo22Tag25 = "TwentyTwo22LogTag25";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag25,twentytwo22Msg25);
    }

    /**
     * Index 6 squares to 36. The message places 36 between the fixed start TwentyTwo22LogDesc and
     * the fixed end FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun6() {
        String twentytwo22Msg36 = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";
        String twentytwo22Tag36 = "TwentyTwo22LogTag36";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag36,twentytwo22Msg36);
    }

    public static void twentytwo22testFun7() {
        String twentytwo22Msg49 = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";
        String twentytwo22Tag49 = "TwentyTwo22LogTag49";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag49,twentytwo22Msg49);
    }

    /**
     * Index 8 squares to 64.
     */
    public static void twentytwo22testFun8() {
        String twentytwo22Msg64 = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";
        String twentytwo22Tag64 = "TwentyTwo22LogTag64";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag64,twentytwo22Msg64);
    }

    /**
     * Index 9 squares to 81, the last two-digit suffix; index 10 moves to three digits with 100.
     */
    public static void twentytwo22testFun9() {
        String twentytwo22Msg81 = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";
        String twentytwo22Tag81 = "TwentyTwo22LogTag81";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag81,twentytwo22Msg81);
    }

    public static void twentytwo22testFun10() {
        String twentytwo22Msg100 = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";
        String twentytwo22Tag100 = "TwentyTwo22LogTag100";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag100,twentytwo22Msg100);
    }

    public static void twentytwo22testFun11() {
        String twentytwo22Msg121 = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";
        String twentytwo22Tag121 = "TwentyTwo22LogTag121";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag121,twentytwo22Msg121);
    }

    public static void twentytwo22testFun12() {
        String twentytwo22Msg144 = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";
        String twentytwo22Tag144 = "TwentyTwo22LogTag144";
        // Both parameters of errorAndSave are String, so the compiler would not catch the tag and
        // message being passed in reverse order. The order here is tag, then message.
        AppLogger.getInstance().errorAndSave(twentytwo22Tag144,twentytwo22Msg144);
    }

    public static void twentytwo22testFun13() {
        String twentytwo22Msg169 = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";
        String twentytwo22Tag169 = "TwentyTwo22LogTag169";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag169,twentytwo22Msg169);
    }

    public static void twentytwo22testFun14() {
        String twentytwo22Msg196 = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";
        String twentytwo22Tag196 = "TwentyTwo22LogTag196";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag196,twentytwo22Msg196);
    }

    /**
     * Index 15 squares to 225. The JVM interns this literal, so it is the same String object as
     * the matching literal in the sibling classes.
     */
    public static void twentytwo22testFun15() {
        String twentytwo22Msg225 = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";
        String twentytwo22Tag225 = "TwentyTwo22LogTag225";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag225,twentytwo22Msg225);
    }

    public static void twentytwo22testFun16() {
        String twentytwo22Msg256 = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";
        String twentytwo22Tag256 = "TwentyTwo22LogTag256";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag256,twentytwo22Msg256);
    }

    public static void twentytwo22testFun17() {
        String twentytwo22Msg289 = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";
        String twentytwo22Tag289 = "TwentyTwo22LogTag289";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag289,twentytwo22Msg289);
    }

    public static void twentytwo22testFun18() {
        String twentytwo22Msg324 = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";
        String twentytwo22Tag324 = "TwentyTwo22LogTag324";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag324,twentytwo22Msg324);
    }

    public static void twentytwo22testFun19() {
        String twentytwo22Msg361 = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";
        String twentytwo22Tag361 = "TwentyTwo22LogTag361";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag361,twentytwo22Msg361);
    }

    /**
     * Index 20 squares to 400.
     */
    public static void twentytwo22testFun20() {
        String twentytwo22Msg400 = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";
        String twentytwo22Tag400 = "TwentyTwo22LogTag400";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag400,twentytwo22Msg400);
    }

    public static void twentytwo22testFun21() {
        String twentytwo22Msg441 = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";
        String twentytwo22Tag441 = "TwentyTwo22LogTag441";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag441,twentytwo22Msg441);
    }

    public static void twentytwo22testFun22() {
        String twentytwo22Msg484 = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";
        String twentytwo22Tag484 = "TwentyTwo22LogTag484";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag484,twentytwo22Msg484);
    }

    public static void twentytwo22testFun23() {
        String twentytwo22Msg529 = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";
        String twentytwo22Tag529 = "TwentyTwo22LogTag529";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag529,twentytwo22Msg529);
    }

    /**
     * Index 24 squares to 576.
     */
    public static void twentytwo22testFun24() {
        String twentytwo22Msg576 = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";
        String twentytwo22Tag576 = "TwentyTwo22LogTag576";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag576,twentytwo22Msg576);
    }

    public static void twentytwo22testFun25() {
        String twentytwo22Msg625 = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";
        String twentytwo22Tag625 = "TwentyTwo22LogTag625";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag625,twentytwo22Msg625);
    }

    public static void twentytwo22testFun26() {
        String twentytwo22Msg676 = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";
        String twentytwo22Tag676 = "TwentyTwo22LogTag676";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag676,twentytwo22Msg676);
    }

    public static void twentytwo22testFun27() {
        String twentytwo22Msg729 = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";
        String twentytwo22Tag729 = "TwentyTwo22LogTag729";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag729,twentytwo22Msg729);
    }

    /**
     * Index 28 squares to 784.
     */
    public static void twentytwo22testFun28() {
        String twentytwo22Msg784 = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";
        String twentytwo22Tag784 = "TwentyTwo22LogTag784";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag784,twentytwo22Msg784);
    }

    public static void twentytwo22testFun29() {
        String twentytwo22Msg841 = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";
        String twentytwo22Tag841 = "TwentyTwo22LogTag841";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag841,twentytwo22Msg841);
    }

    public static void twentytwo22testFun30() {
        String twentytwo22Msg900 = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";
        String twentytwo22Tag900 = "TwentyTwo22LogTag900";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag900,twentytwo22Msg900);
    }

    /**
     * Index 31 squares to 961, the largest three-digit suffix here; index 32 gives 1024.
     */
    public static void twentytwo22testFun31() {
        String twentytwo22Msg961 = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";
        String twentytwo22Tag961 = "TwentyTwo22LogTag961";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag961,twentytwo22Msg961);
    }

    public static void twentytwo22testFun32() {
        String twentytwo22Msg1024 = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";
        String twentytwo22Tag1024 = "TwentyTwo22LogTag1024";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag1024,twentytwo22Msg1024);
    }

    public static void twentytwo22testFun33() {
        String twentytwo22Msg1089 = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";
        String twentytwo22Tag1089 = "TwentyTwo22LogTag1089";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag1089,twentytwo22Msg1089);
    }

    /**
     * Index 34 is the last method and squares to 1156. Extending the sequence with index 35 would
     * give 1225.
     */
    public static void twentytwo22testFun34() {
        String twentytwo22Msg1156 = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";
        String twentytwo22Tag1156 = "TwentyTwo22LogTag1156";
        AppLogger.getInstance().errorAndSave(twentytwo22Tag1156,twentytwo22Msg1156);
    }

}
