/*
 * Writes fixed error entries through the application logger. Each of the thirty-five static
 * methods builds one constant tag and one constant message and passes both to
 * AppLogger.getInstance().errorAndSave. The methods take no arguments and return nothing. They
 * keep no state and do not call one another, so they can be invoked in any order and any number of
 * times. The number in each tag and message is the square of the number at the end of the method
 * name, running from 0 for method 0 up to 1156 for method 34.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements EmptyDriverMarker without adding any fields or instance methods, and every method
 * here is static, so the class is used through its name rather than through an object.
 */
public class TwentyTwo22TestFile1_2_2 implements EmptyDriverMarker {

    /**
     * The message is concatenated left to right starting from a String, so the trailing int 22 is
     * appended as the text 22. For method 0 the message reads
     * TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun0() {
        // The logger is looked up on every call rather than kept in a field, so the entry goes to
        // whatever AppLogger.getInstance() returns at the moment of the call.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0" , "TwentyTwo22LogDesc0" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1" , "TwentyTwo22LogDesc1" + "FlavorApplication" + "Twentytwo" + 22);
    }

    /**
     * Method 2 logs under TwentyTwo22LogTag4 because 2 × 2 = 4, so a search for TwentyTwo22LogTag2
     * finds nothing from this class.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4" , "TwentyTwo22LogDesc4" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9" , "TwentyTwo22LogDesc9" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16" , "TwentyTwo22LogDesc16" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25" , "TwentyTwo22LogDesc25" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36" , "TwentyTwo22LogDesc36" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49" , "TwentyTwo22LogDesc49" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64" , "TwentyTwo22LogDesc64" + "FlavorApplication" + "Twentytwo" + 22);
    }

    /**
     * Index 9 gives 81, and in this class the suffix matches the method number only at 0 and 1.
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81" , "TwentyTwo22LogDesc81" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100" , "TwentyTwo22LogDesc100" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121" , "TwentyTwo22LogDesc121" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144" , "TwentyTwo22LogDesc144" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169" , "TwentyTwo22LogDesc169" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196" , "TwentyTwo22LogDesc196" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225" , "TwentyTwo22LogDesc225" + "FlavorApplication" + "Twentytwo" + 22);
    }

    /**
     * 16 × 16 = 256, so this entry has tag TwentyTwo22LogTag256 and message
     * TwentyTwo22LogDesc256FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256" , "TwentyTwo22LogDesc256" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289" , "TwentyTwo22LogDesc289" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324" , "TwentyTwo22LogDesc324" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361" , "TwentyTwo22LogDesc361" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400" , "TwentyTwo22LogDesc400" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441" , "TwentyTwo22LogDesc441" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484" , "TwentyTwo22LogDesc484" + "FlavorApplication" + "Twentytwo" + 22);
    }

    /**
     * Index 23 maps to 529, and as in every method here the tag and the message use the same
     * square, so TwentyTwo22LogTag529 pairs with TwentyTwo22LogDesc529.
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529" , "TwentyTwo22LogDesc529" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576" , "TwentyTwo22LogDesc576" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625" , "TwentyTwo22LogDesc625" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676" , "TwentyTwo22LogDesc676" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729" , "TwentyTwo22LogDesc729" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784" , "TwentyTwo22LogDesc784" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841" , "TwentyTwo22LogDesc841" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900" , "TwentyTwo22LogDesc900" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961" , "TwentyTwo22LogDesc961" + "FlavorApplication" + "Twentytwo" + 22);
    }

    /**
     * From index 32 the square reaches four digits, since 32 × 32 = 1024. Tags from here on are
     * one character longer than those of methods 10 to 31.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024" , "TwentyTwo22LogDesc1024" + "FlavorApplication" + "Twentytwo" + 22);
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089" , "TwentyTwo22LogDesc1089" + "FlavorApplication" + "Twentytwo" + 22);
    }

    /**
     * The last method, 34, logs the suffix 1156. A method 35 following the same pattern would use
     * 35 × 35 = 1225.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156" , "TwentyTwo22LogDesc1156" + "FlavorApplication" + "Twentytwo" + 22);
    }

}
