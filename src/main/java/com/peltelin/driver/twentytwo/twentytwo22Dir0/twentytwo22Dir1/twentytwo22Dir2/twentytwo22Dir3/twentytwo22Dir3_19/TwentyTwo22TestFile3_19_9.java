/*
 * Sends fixed log entries: each of the thirty-five parameterless static methods passes one
 * constant tag and one constant description to AppLogger's errorAndSave and returns nothing. A
 * method reads only its own two private constants and shares no mutable state with the others, so
 * the methods can be called in any order and any number of times without changing what another one
 * sends. A tag is matched to its method by number: the tag's numeric suffix is the square of the
 * number in the method name, and the description field carries the same suffix.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class has no instance fields and no explicit constructor, so it gets the implicit public
 * no-argument one. All of its behaviour is in static methods, and a static method cannot implement
 * an interface instance method, so nothing here fulfils a member of EmptyDriverMarker.
 */
public class TwentyTwo22TestFile3_19_9 implements EmptyDriverMarker {
    
    /**
     * Tag suffixes are n squared, where n is the method's number. Here n = 0 gives 0, so the
     * numbers in the field names run 0, 1, 4, 9 and are not consecutive; keep this in mind when
     * adding or searching for a pair.
     */
    private static final String TwentyTwo22LogTag0 = "TwentyTwo22LogTag0";
    
    /**
     * Both operands are string literals, so Java folds the + at compile time and the field holds
     * the single constant TwentyTwo22LogDesc0FlavorApplicationTwentytwo22, with no concatenation
     * when the class loads or the method runs.
     */
    private static final String TwentyTwo22LogDesc0 = "TwentyTwo22LogDesc0FlavorApplication" + "Twentytwo22";
    
    /**
     * Takes no input and has no branch, so every call sends exactly the same tag 0 and description
     * 0.
     */
    public static void twentytwo22testFun0() {
        // The singleton accessor is called again on every invocation rather than stored in a
        // field, so each call uses whatever instance getInstance returns at that moment. The tag
        // is passed first and the description second.
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag0, TwentyTwo22LogDesc0);
    }
    
    /**
     * For n = 1 the suffix is 1 * 1 = 1, one of only two places (with n = 0) where the method
     * number and the tag suffix are equal.
     */
    private static final String TwentyTwo22LogTag1 = "TwentyTwo22LogTag1";
    
    private static final String TwentyTwo22LogDesc1 = "TwentyTwo22LogDesc1FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun1() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag1, TwentyTwo22LogDesc1);
    }
    
    /**
     * Method 2 uses suffix 4 (2 * 2). Tags 2 and 3 are never declared, so searching this class for
     * them finds nothing.
     */
    private static final String TwentyTwo22LogTag4 = "TwentyTwo22LogTag4";
    
    private static final String TwentyTwo22LogDesc4 = "TwentyTwo22LogDesc4FlavorApplication" + "Twentytwo22";
    
    /**
     * The pairing with tag 4 comes from the shared suffix in the two field names, not from the
     * method's own number 2.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag4, TwentyTwo22LogDesc4);
    }
    
    private static final String TwentyTwo22LogTag9 = "TwentyTwo22LogTag9";
    
    private static final String TwentyTwo22LogDesc9 = "TwentyTwo22LogDesc9FlavorApplication" + "Twentytwo22";
    
    /**
     * For method 3 the suffix is 3 * 3 = 9, and both constants it sends end their names in 9.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag9, TwentyTwo22LogDesc9);
    }
    
    /**
     * Suffix 16 = 4 * 4. The step from the previous suffix 9 is 2 * 4 - 1 = 7, and each later step
     * grows by two.
     */
    private static final String TwentyTwo22LogTag16 = "TwentyTwo22LogTag16";
    
    private static final String TwentyTwo22LogDesc16 = "TwentyTwo22LogDesc16FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun4() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag16, TwentyTwo22LogDesc16);
    }
    
    /**
     * Method 5: 5 * 5 = 25, so the step from 16 is 9.
     */
    private static final String TwentyTwo22LogTag25 = "TwentyTwo22LogTag25";
    
    private static final String TwentyTwo22LogDesc25 = "TwentyTwo22LogDesc25FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun5() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag25, TwentyTwo22LogDesc25);
    }
    
    private static final String TwentyTwo22LogTag36 = "TwentyTwo22LogTag36";
    
    private static final String TwentyTwo22LogDesc36 = "TwentyTwo22LogDesc36FlavorApplication" + "Twentytwo22";
    
    /**
     * Method 6 sends tag 36 (6 * 6) with description 36.
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag36, TwentyTwo22LogDesc36);
    }
    
    private static final String TwentyTwo22LogTag49 = "TwentyTwo22LogTag49";
    
    private static final String TwentyTwo22LogDesc49 = "TwentyTwo22LogDesc49FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun7() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag49, TwentyTwo22LogDesc49);
    }
    
    private static final String TwentyTwo22LogTag64 = "TwentyTwo22LogTag64";
    
    private static final String TwentyTwo22LogDesc64 = "TwentyTwo22LogDesc64FlavorApplication" + "Twentytwo22";
    
    /**
     * Method 8 sends tag 64 (8 * 8) with description 64.
     */
    public static void twentytwo22testFun8() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag64, TwentyTwo22LogDesc64);
    }
    
    private static final String TwentyTwo22LogTag81 = "TwentyTwo22LogTag81";
    
    private static final String TwentyTwo22LogDesc81 = "TwentyTwo22LogDesc81FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun9() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag81, TwentyTwo22LogDesc81);
    }
    
    private static final String TwentyTwo22LogTag100 = "TwentyTwo22LogTag100";
    
    private static final String TwentyTwo22LogDesc100 = "TwentyTwo22LogDesc100FlavorApplication" + "Twentytwo22";
    
    /**
     * At method 10 the suffix reaches three digits, 100 = 10 * 10. Nothing else in the pattern
     * changes with the width of the number.
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag100, TwentyTwo22LogDesc100);
    }
    
    private static final String TwentyTwo22LogTag121 = "TwentyTwo22LogTag121";
    
    private static final String TwentyTwo22LogDesc121 = "TwentyTwo22LogDesc121FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun11() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag121, TwentyTwo22LogDesc121);
    }
    
    private static final String TwentyTwo22LogTag144 = "TwentyTwo22LogTag144";
    
    private static final String TwentyTwo22LogDesc144 = "TwentyTwo22LogDesc144FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun12() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag144, TwentyTwo22LogDesc144);
    }
    
    private static final String TwentyTwo22LogTag169 = "TwentyTwo22LogTag169";
    
    private static final String TwentyTwo22LogDesc169 = "TwentyTwo22LogDesc169FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun13() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag169, TwentyTwo22LogDesc169);
    }
    
    private static final String TwentyTwo22LogTag196 = "TwentyTwo22LogTag196";
    
    private static final String TwentyTwo22LogDesc196 = "TwentyTwo22LogDesc196FlavorApplication" + "Twentytwo22";
    
    /**
     * Method 14 sends tag 196 (14 * 14); the step from 169 is 2 * 14 - 1 = 27.
     */
    public static void twentytwo22testFun14() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag196, TwentyTwo22LogDesc196);
    }
    
    private static final String TwentyTwo22LogTag225 = "TwentyTwo22LogTag225";
    
    private static final String TwentyTwo22LogDesc225 = "TwentyTwo22LogDesc225FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun15() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag225, TwentyTwo22LogDesc225);
    }
    
    private static final String TwentyTwo22LogTag256 = "TwentyTwo22LogTag256";
    
    private static final String TwentyTwo22LogDesc256 = "TwentyTwo22LogDesc256FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun16() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag256, TwentyTwo22LogDesc256);
    }
    
    private static final String TwentyTwo22LogTag289 = "TwentyTwo22LogTag289";
    
    private static final String TwentyTwo22LogDesc289 = "TwentyTwo22LogDesc289FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun17() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag289, TwentyTwo22LogDesc289);
    }
    
    private static final String TwentyTwo22LogTag324 = "TwentyTwo22LogTag324";
    
    private static final String TwentyTwo22LogDesc324 = "TwentyTwo22LogDesc324FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun18() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag324, TwentyTwo22LogDesc324);
    }
    
    private static final String TwentyTwo22LogTag361 = "TwentyTwo22LogTag361";
    
    private static final String TwentyTwo22LogDesc361 = "TwentyTwo22LogDesc361FlavorApplication" + "Twentytwo22";
    
    /**
     * Method 19 sends tag 361 (19 * 19) with its matching description.
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag361, TwentyTwo22LogDesc361);
    }
    
    private static final String TwentyTwo22LogTag400 = "TwentyTwo22LogTag400";
    
    private static final String TwentyTwo22LogDesc400 = "TwentyTwo22LogDesc400FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun20() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag400, TwentyTwo22LogDesc400);
    }
    
    private static final String TwentyTwo22LogTag441 = "TwentyTwo22LogTag441";
    
    private static final String TwentyTwo22LogDesc441 = "TwentyTwo22LogDesc441FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun21() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag441, TwentyTwo22LogDesc441);
    }
    
    private static final String TwentyTwo22LogTag484 = "TwentyTwo22LogTag484";
    
    private static final String TwentyTwo22LogDesc484 = "TwentyTwo22LogDesc484FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun22() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag484, TwentyTwo22LogDesc484);
    }
    
    private static final String TwentyTwo22LogTag529 = "TwentyTwo22LogTag529";
    
    private static final String TwentyTwo22LogDesc529 = "TwentyTwo22LogDesc529FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun23() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag529, TwentyTwo22LogDesc529);
    }
    
    private static final String TwentyTwo22LogTag576 = "TwentyTwo22LogTag576";
    
    private static final String TwentyTwo22LogDesc576 = "TwentyTwo22LogDesc576FlavorApplication" + "Twentytwo22";
    
    /**
     * Method 24 sends tag 576 (24 * 24) with its matching description.
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag576, TwentyTwo22LogDesc576);
    }
    
    private static final String TwentyTwo22LogTag625 = "TwentyTwo22LogTag625";
    
    private static final String TwentyTwo22LogDesc625 = "TwentyTwo22LogDesc625FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun25() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag625, TwentyTwo22LogDesc625);
    }
    
    private static final String TwentyTwo22LogTag676 = "TwentyTwo22LogTag676";
    
    private static final String TwentyTwo22LogDesc676 = "TwentyTwo22LogDesc676FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun26() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag676, TwentyTwo22LogDesc676);
    }
    
    private static final String TwentyTwo22LogTag729 = "TwentyTwo22LogTag729";
    
    private static final String TwentyTwo22LogDesc729 = "TwentyTwo22LogDesc729FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun27() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag729, TwentyTwo22LogDesc729);
    }
    
    private static final String TwentyTwo22LogTag784 = "TwentyTwo22LogTag784";
    
    private static final String TwentyTwo22LogDesc784 = "TwentyTwo22LogDesc784FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun28() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag784, TwentyTwo22LogDesc784);
    }
    
    private static final String TwentyTwo22LogTag841 = "TwentyTwo22LogTag841";
    
    private static final String TwentyTwo22LogDesc841 = "TwentyTwo22LogDesc841FlavorApplication" + "Twentytwo22";
    
    /**
     * Method 29 sends tag 841 (29 * 29) with its matching description.
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag841, TwentyTwo22LogDesc841);
    }
    
    private static final String TwentyTwo22LogTag900 = "TwentyTwo22LogTag900";
    
    private static final String TwentyTwo22LogDesc900 = "TwentyTwo22LogDesc900FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun30() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag900, TwentyTwo22LogDesc900);
    }
    
    private static final String TwentyTwo22LogTag961 = "TwentyTwo22LogTag961";
    
    private static final String TwentyTwo22LogDesc961 = "TwentyTwo22LogDesc961FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun31() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag961, TwentyTwo22LogDesc961);
    }
    
    /**
     * Method 32 gets 32 * 32 = 1024, the first four-digit suffix in the class.
     */
    private static final String TwentyTwo22LogTag1024 = "TwentyTwo22LogTag1024";
    
    private static final String TwentyTwo22LogDesc1024 = "TwentyTwo22LogDesc1024FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun32() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag1024, TwentyTwo22LogDesc1024);
    }
    
    private static final String TwentyTwo22LogTag1089 = "TwentyTwo22LogTag1089";
    
    private static final String TwentyTwo22LogDesc1089 = "TwentyTwo22LogDesc1089FlavorApplication" + "Twentytwo22";
    
    public static void twentytwo22testFun33() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag1089, TwentyTwo22LogDesc1089);
    }
    
    /**
     * Last pair: 34 * 34 = 1156. A method 35 that follows the same pattern would use suffix 1225
     * (35 * 35), a step of 69 from here.
     */
    private static final String TwentyTwo22LogTag1156 = "TwentyTwo22LogTag1156";
    
    private static final String TwentyTwo22LogDesc1156 = "TwentyTwo22LogDesc1156FlavorApplication" + "Twentytwo22";
    
    /**
     * Final entry point. Like every other method it depends only on its own two constants, so
     * removing or reordering methods leaves the remaining ones sending the same strings.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance()
                .errorAndSave(TwentyTwo22LogTag1156, TwentyTwo22LogDesc1156);
    }
    
}
