/*
 * Builds fixed pairs of log strings and passes each pair to the logger returned by
 * AppLogger.getInstance(), through errorAndSave. Each of the thirty-five static methods sets a tag
 * and a description carrying the same number, which is the square of the method's index, and then
 * makes one logger call. The class repeats the same methods and strings as
 * TwentyTwo22TestFile3_2_5 and TwentyTwo22TestFile3_2_6, so a received tag cannot tell these
 * classes apart. No fields or shared state exist, so calls need no particular order and can repeat
 * freely.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Has no fields or constructors and only static methods, so no instance is needed.
 * EmptyDriverMarker is implemented without any member being overridden here.
 */
public class TwentyTwo22TestFile3_2_7 implements EmptyDriverMarker {

    /**
     * 0 times 0 is 0, so this method sends tag number 0, the first value of the square sequence
     * that ends with 1156 in twentytwo22testFun34.
     */
    public static void twentytwo22testFun0() {
        // Literal values, so neither the tag nor the description can be null or empty. They share
        // one number, and keeping that number equal in both strings holds throughout the class.
        String twentytwo22StringTag = "TwentyTwo22LogTag0";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";

        // The logger is fetched through getInstance() on each call instead of being cached in a
        // field. With no try block, any exception from the lookup or from errorAndSave reaches the
        // caller.
        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * Index 1 squared is 1. The steps between neighbouring tag numbers are the odd numbers 1, 3, 5
     * and so on.
     */
    public static void twentytwo22testFun1() {
        String twentytwo22StringTag = "TwentyTwo22LogTag1";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * Index 2 squared is 4, the first case where the tag number is not the index itself.
     */
    public static void twentytwo22testFun2() {
        String twentytwo22StringTag = "TwentyTwo22LogTag4";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun3() {
        String twentytwo22StringTag = "TwentyTwo22LogTag9";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun4() {
        String twentytwo22StringTag = "TwentyTwo22LogTag16";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * 5 times 5 is 25, giving TwentyTwo22LogTag25 and TwentyTwo22LogDesc25. The prefixes and the
     * trailing text stay the same as in the other methods.
     */
    public static void twentytwo22testFun5() {
        String twentytwo22StringTag = "TwentyTwo22LogTag25";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun6() {
        String twentytwo22StringTag = "TwentyTwo22LogTag36";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * 7 squared is 49. The gap from the previous tag, 36, is 13, which is 2 times 6 plus 1, as the
     * odd-step pattern predicts.
     */
    public static void twentytwo22testFun7() {
        String twentytwo22StringTag = "TwentyTwo22LogTag49";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun8() {
        String twentytwo22StringTag = "TwentyTwo22LogTag64";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * 9 times 9 is 81, the highest two-digit tag number; index 10 moves to three digits.
     */
    public static void twentytwo22testFun9() {
        String twentytwo22StringTag = "TwentyTwo22LogTag81";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * Index 10 gives 100. There is no zero padding, so the strings lengthen as the number gains
     * digits.
     */
    public static void twentytwo22testFun10() {
        String twentytwo22StringTag = "TwentyTwo22LogTag100";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun11() {
        String twentytwo22StringTag = "TwentyTwo22LogTag121";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun12() {
        String twentytwo22StringTag = "TwentyTwo22LogTag144";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun13() {
        String twentytwo22StringTag = "TwentyTwo22LogTag169";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun14() {
        String twentytwo22StringTag = "TwentyTwo22LogTag196";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun15() {
        String twentytwo22StringTag = "TwentyTwo22LogTag225";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * 16 times 16 is 256. Sorted as text, LogTag256 would come before LogTag36, unlike their
     * numeric order.
     */
    public static void twentytwo22testFun16() {
        String twentytwo22StringTag = "TwentyTwo22LogTag256";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun17() {
        String twentytwo22StringTag = "TwentyTwo22LogTag289";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun18() {
        String twentytwo22StringTag = "TwentyTwo22LogTag324";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun19() {
        String twentytwo22StringTag = "TwentyTwo22LogTag361";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun20() {
        String twentytwo22StringTag = "TwentyTwo22LogTag400";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun21() {
        String twentytwo22StringTag = "TwentyTwo22LogTag441";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun22() {
        String twentytwo22StringTag = "TwentyTwo22LogTag484";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun23() {
        String twentytwo22StringTag = "TwentyTwo22LogTag529";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun24() {
        String twentytwo22StringTag = "TwentyTwo22LogTag576";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * 25 squared is 625. Increasing indices give increasing squares, so every tag string in this
     * class is different from the others.
     */
    public static void twentytwo22testFun25() {
        String twentytwo22StringTag = "TwentyTwo22LogTag625";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun26() {
        String twentytwo22StringTag = "TwentyTwo22LogTag676";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun27() {
        String twentytwo22StringTag = "TwentyTwo22LogTag729";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * 28 times 28 is 784, and the gap from 729 is 55, which is 2 times 27 plus 1.
     */
    public static void twentytwo22testFun28() {
        String twentytwo22StringTag = "TwentyTwo22LogTag784";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun29() {
        String twentytwo22StringTag = "TwentyTwo22LogTag841";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun30() {
        String twentytwo22StringTag = "TwentyTwo22LogTag900";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun31() {
        String twentytwo22StringTag = "TwentyTwo22LogTag961";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * 32 squared is 1024, the first four-digit tag number; 31 gave 961, the last three-digit one.
     */
    public static void twentytwo22testFun32() {
        String twentytwo22StringTag = "TwentyTwo22LogTag1024";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    public static void twentytwo22testFun33() {
        String twentytwo22StringTag = "TwentyTwo22LogTag1089";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }

    /**
     * The final index is 34, and 34 times 34 is 1156. Extending the pattern, index 35 would give
     * 1225.
     */
    public static void twentytwo22testFun34() {
        String twentytwo22StringTag = "TwentyTwo22LogTag1156";
        String twentytwo22StringDescription = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";

        // The method is void and discards whatever errorAndSave returns, so the caller gets no
        // result from this call.
        AppLogger.getInstance().errorAndSave(twentytwo22StringTag, twentytwo22StringDescription);
    }


}
