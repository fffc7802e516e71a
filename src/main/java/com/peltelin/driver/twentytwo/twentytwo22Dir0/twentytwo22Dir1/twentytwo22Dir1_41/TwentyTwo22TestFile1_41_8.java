/*
 * Provides thirty-five static methods that each take no arguments, return nothing and make a
 * single call: they pass one fixed tag and one fixed message to errorAndSave on the object
 * returned by AppLogger.getInstance(). The class has no fields and the methods share no state.
 * They can therefore be called in any order, any number of times, with no setup. Method n uses the
 * tag and message numbered n squared, so the numbers in the strings grow quadratically rather than
 * by one.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields or constructor, so callers reach every method statically and never
 * need an instance. EmptyDriverMarker is its only declared supertype.
 */
public class TwentyTwo22TestFile1_41_8 implements EmptyDriverMarker {
    /**
     * Index 0 squared is 0, so this is the only method here whose strings carry 0. The message is
     * the description with the suffix appended: TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun0() {
        // Both operands of the + are string literals, so the message is a compile-time constant
        // and nothing is concatenated at call time. Each invocation only performs the getInstance
        // lookup and the errorAndSave call.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22");
    }
    /**
     * 1 squared is 1, so apart from index 0 this is the only method whose index and tag number
     * match.
     */
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22");
    }
    /**
     * From here the tag number departs from the method index: index 2 gives 2 × 2 = 4. A search of
     * the output for TwentyTwo22LogTag2 therefore finds nothing from this class.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25","TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36","TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49","TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64","TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81","TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100","TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121","TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144","TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169","TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196","TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225","TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256","TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289","TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324","TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361","TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22");
    }
    /**
     * Index 20 gives 400. The AppLogger instance is fetched afresh on every call, so this class
     * keeps nothing between calls.
     */
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400","TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441","TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484","TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529","TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576","TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625","TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676","TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729","TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784","TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841","TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900","TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961","TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22");
    }
    /**
     * Index 32 gives 1024, the first four-digit tag number. The tags are not fixed-width, so they
     * sort lexically out of numeric order; for example, TwentyTwo22LogTag1024 sorts before
     * TwentyTwo22LogTag121.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22");
    }
    /**
     * This is the last method: index 34 gives 34 × 34 = 1156, the largest tag number in the class.
     * A method appended with the same pattern would use index 35 and tag 1225.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22");
    }
}
