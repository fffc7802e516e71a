/*
 * Sends fixed error entries through the shared AppLogger instance, using thirty-five static
 * methods. Each method joins a tag prefix and a description prefix with a number, then passes the
 * pair to errorAndSave. The method ending in k uses k squared, from 0 up to 1156. No state is kept
 * and no method calls another, so the order of calls does not matter. Every tag and description
 * matches the one sent by the same-named method in TwentyTwo22TestFile1_36_8 in this package, so a
 * logged pair alone does not show which of the two classes sent it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

public class TwentyTwo22TestFile1_36_9 implements EmptyDriverMarker {

    /**
     * Tag prefix. The squared number is appended with no separator, so twentytwo22testFun5 sends
     * "TwentyTwo22LogTag25".
     */
    private static final String TWENTYTWO22LOGTAG = "TwentyTwo22LogTag";
    /**
     * Description prefix. It is followed by the squared number and then the literal suffix
     * "FlavorApplicationTwentytwo22".
     */
    private static final String TWENTYTWO22LOGDESC = "TwentyTwo22LogDesc";

    /**
     * At k = 0 the suffix is 0, giving the tag "TwentyTwo22LogTag0".
     */
    public static void twentytwo22testFun0() {
        // Since the expression starts with a String, each + concatenates, so the number is written
        // as decimal text rather than summed.
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 0, TWENTYTWO22LOGDESC + 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 1, TWENTYTWO22LOGDESC + 1 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 2 × 2 = 4, so from this method on the number no longer equals the method index.
     */
    public static void twentytwo22testFun2() {
        // Sends the description "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22".
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 4, TWENTYTWO22LOGDESC + 4 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 9, TWENTYTWO22LOGDESC + 9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 16, TWENTYTWO22LOGDESC + 16 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 25, TWENTYTWO22LOGDESC + 25 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 36, TWENTYTWO22LOGDESC + 36 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 49, TWENTYTWO22LOGDESC + 49 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 64, TWENTYTWO22LOGDESC + 64 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 81, TWENTYTWO22LOGDESC + 81 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 10 × 10 = 100 is the first three-digit suffix, so this tag is one character longer than the
     * one from twentytwo22testFun9 ("TwentyTwo22LogTag81").
     */
    public static void twentytwo22testFun10() {
        // getInstance is looked up again here instead of being held in a field, so each method
        // depends only on what AppLogger returns at call time.
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 100, TWENTYTWO22LOGDESC + 100 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 121, TWENTYTWO22LOGDESC + 121 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 144, TWENTYTWO22LOGDESC + 144 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 169, TWENTYTWO22LOGDESC + 169 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 196, TWENTYTWO22LOGDESC + 196 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 225, TWENTYTWO22LOGDESC + 225 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 256, TWENTYTWO22LOGDESC + 256 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 289, TWENTYTWO22LOGDESC + 289 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 324, TWENTYTWO22LOGDESC + 324 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 361, TWENTYTWO22LOGDESC + 361 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 400, TWENTYTWO22LOGDESC + 400 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 441, TWENTYTWO22LOGDESC + 441 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 22 × 22 = 484.
     */
    public static void twentytwo22testFun22() {
        // The tag and the description carry the same number, which links the two strings of one
        // entry.
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 484, TWENTYTWO22LOGDESC + 484 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 529, TWENTYTWO22LOGDESC + 529 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 576, TWENTYTWO22LOGDESC + 576 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 625, TWENTYTWO22LOGDESC + 625 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 676, TWENTYTWO22LOGDESC + 676 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 729, TWENTYTWO22LOGDESC + 729 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 784, TWENTYTWO22LOGDESC + 784 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 841, TWENTYTWO22LOGDESC + 841 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 900, TWENTYTWO22LOGDESC + 900 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 961, TWENTYTWO22LOGDESC + 961 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 32 × 32 = 1024 is the first four-digit suffix.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 1024, TWENTYTWO22LOGDESC + 1024 + "FlavorApplicationTwentytwo22");
    }

    /**
     * 33 × 33 = 1089.
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 1089, TWENTYTWO22LOGDESC + 1089 + "FlavorApplicationTwentytwo22");
    }

    /**
     * This is the final method, at 34 × 34 = 1156. It sends "TwentyTwo22LogTag1156" with
     * "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22", the same pair as twentytwo22testFun34
     * in the sibling class.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 1156, TWENTYTWO22LOGDESC + 1156 + "FlavorApplicationTwentytwo22");
    }

}
