/*
 * Sends fixed error entries through the shared AppLogger instance. Each of the thirty-five static
 * methods builds a tag and a description from the two string constants plus one number, then
 * passes both to errorAndSave. The number used by the method ending in k is k squared, so the
 * suffixes run 0, 1, 4, 9 and on up to 1156. The methods keep no state and never call one another,
 * so they can be called in any order or repeatedly, and each call sends the same pair.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

public class TwentyTwo22TestFile1_36_8 implements EmptyDriverMarker {

    /**
     * Prefix for every tag. Each method appends its squared number straight after it with no
     * separator, so twentytwo22testFun3 sends the tag "TwentyTwo22LogTag9".
     */
    private static final String TWENTYTWO22LOGTAG = "TwentyTwo22LogTag";
    /**
     * Prefix for every description. The squared number follows it, then the fixed
     * "FlavorApplicationTwentytwo22" suffix.
     */
    private static final String TWENTYTWO22LOGDESC = "TwentyTwo22LogDesc";

    /**
     * With k = 0 the square is 0, so the tag is "TwentyTwo22LogTag0" and the description is
     * "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22".
     */
    public static void twentytwo22testFun0() {
        // Because the left operand of each + is already a String, the number is appended as text
        // rather than added arithmetically. getInstance is called on every invocation, so the
        // method uses whatever instance AppLogger returns at that moment.
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 0, TWENTYTWO22LOGDESC + 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 1, TWENTYTWO22LOGDESC + 1 + "FlavorApplicationTwentytwo22");
    }

    /**
     * This is the first method whose number differs from its index: 2 × 2 = 4, giving the tag
     * "TwentyTwo22LogTag4".
     */
    public static void twentytwo22testFun2() {
        // Evaluation runs left to right: the constant plus 4 becomes "TwentyTwo22LogDesc4", and
        // the suffix then follows with no separator.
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
     * 10 × 10 = 100, the first three-digit suffix. From here on, tags grow by one character
     * compared with the single- and two-digit cases.
     */
    public static void twentytwo22testFun10() {
        // The tag "TwentyTwo22LogTag100" and the description
        // "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22" are sent as separate arguments.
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
        // The same number appears in both the tag and the description, so the two stay paired when
        // they are read back.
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
     * 32 × 32 = 1024, the first four-digit suffix.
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
     * This is the last method: 34 × 34 = 1156, giving the tag "TwentyTwo22LogTag1156". The
     * squaring pattern would give 1225 next.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave(TWENTYTWO22LOGTAG + 1156, TWENTYTWO22LOGDESC + 1156 + "FlavorApplicationTwentytwo22");
    }

}
