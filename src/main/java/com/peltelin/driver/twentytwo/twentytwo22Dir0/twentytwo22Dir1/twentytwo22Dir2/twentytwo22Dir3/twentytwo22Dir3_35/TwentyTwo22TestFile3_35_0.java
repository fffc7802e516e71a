/*
 * Passes fixed pairs of strings to errorAndSave on the AppLogger object that getInstance returns,
 * one pair per static method. Each of the thirty-five methods takes no arguments, touches no
 * fields and returns nothing, so the methods can run in any order and any number of times. In
 * method twentytwo22testFunN, the number inside both the tag and the description is N squared:
 * twentytwo22testFun3 sends tag 9, and twentytwo22testFun34 sends tag 1156. A caller sees only the
 * effect of errorAndSave, plus any exception thrown by it or by getInstance.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35;

/**
 * The class declares no fields and no instance methods, so an instance carries no state of its
 * own. Every method is static and is reached through the class name.
 */
public class TwentyTwo22TestFile3_35_0 implements com.peltelin.driver.EmptyDriverMarker {
    /**
     * Index 0 squared is 0, so both strings carry 0. There is no try block, so a failure in
     * getInstance or errorAndSave propagates straight to the caller.
     */
    public static void twentytwo22testFun0() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag0",
                "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 1 squared is 1, so the suffix equals the method number here. From index 2 onward, the
     * suffix grows faster than the index.
     */
    public static void twentytwo22testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1",
                "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 2 gives 4. The tag number and the description number are separate literals, so editing
     * one without the other breaks the pairing between them.
     */
    public static void twentytwo22testFun2() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag4",
                "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 3 gives 9. getInstance is called on every invocation because the class keeps no
     * reference to the logger.
     */
    public static void twentytwo22testFun3() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag9",
                "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 4 gives 16. Consecutive suffixes differ by 2N-1, so here 16-9=7.
     */
    public static void twentytwo22testFun4() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag16",
                "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun5() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag25",
                "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 6 gives 36. Both arguments are literals, so every call sends exactly the same text.
     */
    public static void twentytwo22testFun6() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag36",
                "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun7() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag49",
                "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 8 gives 64. The tag is the first argument and the description is the second, and both
     * end in the same number.
     */
    public static void twentytwo22testFun8() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag64",
                "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun9() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag81",
                "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 10 gives 100, the first three-digit suffix in the sequence.
     */
    public static void twentytwo22testFun10() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag100",
                "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun11() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag121",
                "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun12() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag144",
                "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 13 gives 169, which is 144 from the previous method plus 2*13-1=25.
     */
    public static void twentytwo22testFun13() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag169",
                "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun14() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag196",
                "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun15() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag225",
                "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 16 gives 256. The pattern holds without exception across all thirty-five methods of
     * this class.
     */
    public static void twentytwo22testFun16() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag256",
                "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun17() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag289",
                "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun18() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag324",
                "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun19() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag361",
                "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 20 gives 400. The description places the number directly after "LogDesc" and before
     * the shared trailing text.
     */
    public static void twentytwo22testFun20() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag400",
                "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun21() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag441",
                "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun22() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag484",
                "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun23() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag529",
                "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 24 gives 576, which is 529 plus 2*24-1=47.
     */
    public static void twentytwo22testFun24() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag576",
                "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun25() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag625",
                "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun26() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag676",
                "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun27() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag729",
                "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 28 gives 784. No return value reports whether errorAndSave succeeded.
     */
    public static void twentytwo22testFun28() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag784",
                "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun29() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag841",
                "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun30() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag900",
                "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 31 gives 961, the last three-digit suffix before the sequence passes 1000.
     */
    public static void twentytwo22testFun31() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag961",
                "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 32 gives 1024, the first four-digit suffix.
     */
    public static void twentytwo22testFun32() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1024",
                "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun33() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1089",
                "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 34 gives 1156, which is 1089 plus 2*34-1=67. This is the highest index and suffix in
     * the class.
     */
    public static void twentytwo22testFun34() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1156",
                "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22"
        );
    }
}
