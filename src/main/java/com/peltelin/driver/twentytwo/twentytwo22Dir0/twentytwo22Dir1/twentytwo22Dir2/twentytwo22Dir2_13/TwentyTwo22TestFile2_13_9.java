package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * TwentyTwo22 Test Log utility file
 */
public class TwentyTwo22TestFile2_13_9 implements EmptyDriverMarker {

     /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun0() {
        // The tag and description end in the same number, here 0, so a change to one literal needs
        // the matching change in the other to keep them paired.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }
    /* TwentyTwo22 test log method 
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun1() {
        // Every method in this class is static, takes no arguments and reads no state, so each
        // call hands the logger the same two literals.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

   /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun2() {
        // The number in the literals is the method's index squared, not the index:
        // twentytwo22testFun2 logs tag 4 because 2 × 2 = 4, so a log search by method number
        // misses it.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }
    /* TwentyTwo22 test log method 
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun4() {
        // Index 4 gives 4 × 4 = 16; only indices 0 and 1 produce a number equal to the index
        // itself.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }
    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25","TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36","TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }
    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49","TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    /* TwentyTwo22 test log method 
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun8() {
        // TwentyTwo22TestFile2_14_0 and TwentyTwo22TestFile2_14_1 pass these same strings, so an
        // entry tagged 64 does not show which of the three classes wrote it.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64","TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81","TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /* TwentyTwo22 test log method 
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100","TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121","TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }
    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144","TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }
    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169","TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }
    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196","TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }
    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225","TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun16() {
        // Squares of distinct non-negative indices differ, so every tag within this class is
        // unique and maps back to exactly one method; here 16 × 16 = 256.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256","TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289","TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324","TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun19() {
        // The logger is looked up through getInstance inside each method rather than held in a
        // field, so the class keeps no static state of its own.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361","TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400","TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441","TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun22() {
        // Index 22 gives 22 × 22 = 484; renumbering a method means recomputing both literals from
        // the new index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484","TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529","TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576","TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625","TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676","TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729","TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784","TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841","TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900","TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961","TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun32() {
        // 32 × 32 = 1024 is the first four-digit suffix, so tag strings in this class do not all
        // have the same length.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * TwentyTwo22 log method
     * TwentyTwo22 log tag and description
     */
    public static void twentytwo22testFun34() {
        // This is the last method, index 34, with 34 × 34 = 1156; a method 35 would continue the
        // sequence with 1225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }

}
