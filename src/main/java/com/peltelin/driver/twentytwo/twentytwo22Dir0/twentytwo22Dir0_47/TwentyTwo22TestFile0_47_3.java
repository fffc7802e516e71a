/*
 * Holds thirty-five static void methods that each pass one fixed error tag and message to the
 * AppLogger instance returned by getInstance, calling errorAndSave once. The number embedded in
 * both strings is the method's index squared, from 0 for twentytwo22testFun0 up to 1156 for
 * twentytwo22testFun34. The methods share no state and take no input, so their results do not
 * depend on call order. Calls with the same index in the sibling classes of this package produce
 * the same tag and message pair.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Declares only static members and no fields, so nothing is kept between calls and no instance is
 * needed.
 */
public class TwentyTwo22TestFile0_47_3 implements EmptyDriverMarker {

    public static void twentytwo22testFun0() {
        // Index 0 gives 0*0 = 0. String concatenation runs left to right, so the message reads
        // TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 0 , "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1 , "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // For index 2 the number is 4, giving tag TwentyTwo22LogTag4. The tag and message are
        // passed in that argument order.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 4 , "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 9 , "TwentyTwo22LogDesc" + 9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 16 , "TwentyTwo22LogDesc" + 16 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        // 5*5 = 25 produces message TwentyTwo22LogDesc25FlavorApplicationTwentytwo22. The digits
        // run straight into the suffix because no separator is inserted.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 25 , "TwentyTwo22LogDesc" + 25 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 36 , "TwentyTwo22LogDesc" + 36 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 49 , "TwentyTwo22LogDesc" + 49 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        // Index 8 yields 64. The logger is fetched fresh on this call, as in every method here,
        // rather than held in a field.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 64 , "TwentyTwo22LogDesc" + 64 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 81 , "TwentyTwo22LogDesc" + 81 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 100 , "TwentyTwo22LogDesc" + 100 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 121 , "TwentyTwo22LogDesc" + 121 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // 12*12 = 144, giving tag TwentyTwo22LogTag144. Putting the String first makes + mean
        // concatenation for every following operand.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 144 , "TwentyTwo22LogDesc" + 144 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 169 , "TwentyTwo22LogDesc" + 169 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 196 , "TwentyTwo22LogDesc" + 196 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 225 , "TwentyTwo22LogDesc" + 225 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        // Index 16 gives 256. Both strings must carry the same number to match the pattern kept by
        // the other methods.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 256 , "TwentyTwo22LogDesc" + 256 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 289 , "TwentyTwo22LogDesc" + 289 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 324 , "TwentyTwo22LogDesc" + 324 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 361 , "TwentyTwo22LogDesc" + 361 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 400 , "TwentyTwo22LogDesc" + 400 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        // 21*21 = 441, so the message is TwentyTwo22LogDesc441FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 441 , "TwentyTwo22LogDesc" + 441 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 484 , "TwentyTwo22LogDesc" + 484 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 529 , "TwentyTwo22LogDesc" + 529 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 576 , "TwentyTwo22LogDesc" + 576 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 625 , "TwentyTwo22LogDesc" + 625 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        // Index 26 yields 676. The method returns void, so a caller gets no result from
        // errorAndSave, and any exception it throws propagates unchanged.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 676 , "TwentyTwo22LogDesc" + 676 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 729 , "TwentyTwo22LogDesc" + 729 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 784 , "TwentyTwo22LogDesc" + 784 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 841 , "TwentyTwo22LogDesc" + 841 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 900 , "TwentyTwo22LogDesc" + 900 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // 31*31 = 961 is the last three-digit value in the sequence. The next method moves to four
        // digits.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 961 , "TwentyTwo22LogDesc" + 961 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1024 , "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1089 , "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // Final method: 34*34 = 1156 gives tag TwentyTwo22LogTag1156 and message
        // TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1156 , "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22");
    }

}
