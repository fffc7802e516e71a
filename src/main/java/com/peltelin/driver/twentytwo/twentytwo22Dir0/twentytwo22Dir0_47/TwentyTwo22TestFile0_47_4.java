/*
 * Defines thirty-five independent static methods that each report one fixed error through
 * AppLogger.getInstance().errorAndSave, with a tag first and a message second. For method index K
 * the tag is TwentyTwo22LogTag followed by K*K, and the message wraps the same number between
 * TwentyTwo22LogDesc and FlavorApplicationTwentytwo22. There are no fields, parameters or return
 * values, so the only effect of a call is the single logger call. Methods may run in any order or
 * repeatedly.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Keeps no state and exposes only static methods, so it is used through the class name alone.
 */
public class TwentyTwo22TestFile0_47_4 implements EmptyDriverMarker {

    public static void twentytwo22testFun0() {
        // With index 0 the number is 0. Because each + follows a String, the digits are appended
        // as text, giving tag TwentyTwo22LogTag0.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 0 , "TwentyTwo22LogDesc" + 0 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1 , "TwentyTwo22LogDesc" + 1 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 4 , "TwentyTwo22LogDesc" + 4 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        // Index 3 gives 9. If two numeric operands were moved in front of the String literal, Java
        // would add them before joining any text, changing the output.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 9 , "TwentyTwo22LogDesc" + 9 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 16 , "TwentyTwo22LogDesc" + 16 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 25 , "TwentyTwo22LogDesc" + 25 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        // 6*6 = 36 produces tag TwentyTwo22LogTag36 and message
        // TwentyTwo22LogDesc36FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 36 , "TwentyTwo22LogDesc" + 36 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 49 , "TwentyTwo22LogDesc" + 49 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 64 , "TwentyTwo22LogDesc" + 64 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        // Index 9 yields 81. Like each method here, it obtains the logger through getInstance at
        // call time instead of caching it.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 81 , "TwentyTwo22LogDesc" + 81 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 100 , "TwentyTwo22LogDesc" + 100 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 121 , "TwentyTwo22LogDesc" + 121 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // 12*12 = 144. The number appears twice, once in the tag and once in the message, and the
        // two must stay equal to follow the pattern.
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
        // Index 16 gives 256, so the message is TwentyTwo22LogDesc256FlavorApplicationTwentytwo22.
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
        // 20*20 = 400. The method adds nothing around the logger call, so any exception from it
        // goes straight to the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 400 , "TwentyTwo22LogDesc" + 400 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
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
        // Index 25 yields 625, giving tag TwentyTwo22LogTag625.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 625 , "TwentyTwo22LogDesc" + 625 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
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
        // 30*30 = 900 produces message TwentyTwo22LogDesc900FlavorApplicationTwentytwo22, with the
        // number joined directly to both the prefix and the suffix.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 900 , "TwentyTwo22LogDesc" + 900 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 961 , "TwentyTwo22LogDesc" + 961 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32() {
        // Index 32 gives 1024, the first four-digit number, so tags from here on are one character
        // longer.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1024 , "TwentyTwo22LogDesc" + 1024 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1089 , "TwentyTwo22LogDesc" + 1089 + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun34() {
        // Last method: 34*34 = 1156. Extending the class would keep the sequence with 35*35 =
        // 1225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag" + 1156 , "TwentyTwo22LogDesc" + 1156 + "FlavorApplicationTwentytwo22");
    }

}
