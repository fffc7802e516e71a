/*
 * Every static method makes one call to errorAndSave on the object AppLogger.getInstance()
 * returns, passing a tag and a description whose only varying part is the square of the number in
 * the method's name. There are no fields, so calls share nothing and need no ordering. The strings
 * match those of TwentyTwo22TestFile1_18_5 method for method, so an entry such as
 * "TwentyTwo22LogTag25" cannot by itself show which of the two classes logged it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class is concrete and defines no instance methods, so EmptyDriverMarker can require no
 * method body from it; all behaviour sits in the static methods.
 */
public class TwentyTwo22TestFile1_18_6 implements EmptyDriverMarker {

    /**
     * The zero case still logs a number: 0 * 0 is 0, so the tag is "TwentyTwo22LogTag0", not the
     * bare prefix.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 0 * 0, "TwentyTwo22LogDesc" + 0 * 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1 * 1, "TwentyTwo22LogDesc" + 1 * 1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 2 * 2, "TwentyTwo22LogDesc" + 2 * 2 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 3 * 3 is evaluated before the + that joins strings, giving "TwentyTwo22LogTag9"; the
     * description places the same 9 between its fixed prefix and suffix.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 3 * 3, "TwentyTwo22LogDesc" + 3 * 3 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 4 * 4, "TwentyTwo22LogDesc" + 4 * 4 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 5 squared is 25, so this method logs "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22"; the
     * number touches both fixed pieces with no separator, so reading it back out depends on
     * knowing that prefix and suffix.
     */
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 5 * 5, "TwentyTwo22LogDesc" + 5 * 5 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 6 * 6, "TwentyTwo22LogDesc" + 6 * 6 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 7 * 7, "TwentyTwo22LogDesc" + 7 * 7 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 8 * 8, "TwentyTwo22LogDesc" + 8 * 8 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 9 * 9, "TwentyTwo22LogDesc" + 9 * 9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 10 * 10, "TwentyTwo22LogDesc" + 10 * 10 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 11 * 11, "TwentyTwo22LogDesc" + 11 * 11 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 12 * 12, "TwentyTwo22LogDesc" + 12 * 12 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 13 * 13, "TwentyTwo22LogDesc" + 13 * 13 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 14 * 14, "TwentyTwo22LogDesc" + 14 * 14 + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 15 gives 225, so the tag is 20 characters (17 for the prefix plus 3 digits) and the
     * description is 49 (18 for the prefix, 3 digits, 28 for the suffix).
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 15 * 15, "TwentyTwo22LogDesc" + 15 * 15 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 16 * 16, "TwentyTwo22LogDesc" + 16 * 16 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 17 * 17, "TwentyTwo22LogDesc" + 17 * 17 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 18 * 18, "TwentyTwo22LogDesc" + 18 * 18 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 19 * 19, "TwentyTwo22LogDesc" + 19 * 19 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 20 * 20, "TwentyTwo22LogDesc" + 20 * 20 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 21 * 21, "TwentyTwo22LogDesc" + 21 * 21 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 22 * 22, "TwentyTwo22LogDesc" + 22 * 22 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 23 * 23, "TwentyTwo22LogDesc" + 23 * 23 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 24 * 24 is 576; every index from 10 to 31 yields a three-digit square, so each of those tags
     * is 20 characters long.
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 24 * 24, "TwentyTwo22LogDesc" + 24 * 24 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 25 * 25, "TwentyTwo22LogDesc" + 25 * 25 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 26 * 26, "TwentyTwo22LogDesc" + 26 * 26 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 27 * 27, "TwentyTwo22LogDesc" + 27 * 27 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 28 * 28, "TwentyTwo22LogDesc" + 28 * 28 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 29 * 29, "TwentyTwo22LogDesc" + 29 * 29 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 30 * 30, "TwentyTwo22LogDesc" + 30 * 30 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 31 * 31, "TwentyTwo22LogDesc" + 31 * 31 + "FlavorApplicationTwentytwo22");
    }

    /**
     * The product 1024 is the first four-digit value, making this tag 21 characters and the
     * description 50.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 32 * 32, "TwentyTwo22LogDesc" + 32 * 32 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 33 * 33, "TwentyTwo22LogDesc" + 33 * 33 + "FlavorApplicationTwentytwo22");
    }

    /**
     * With 1156 as the largest square, tag lengths here range from 18 characters at indices 0 to 3
     * up to 21 at indices 32 to 34.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 34 * 34, "TwentyTwo22LogDesc" + 34 * 34 + "FlavorApplicationTwentytwo22");
    }

}
