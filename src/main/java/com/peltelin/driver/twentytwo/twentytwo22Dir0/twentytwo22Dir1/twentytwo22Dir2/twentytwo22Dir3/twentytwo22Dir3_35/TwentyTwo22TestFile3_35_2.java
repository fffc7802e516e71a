/*
 * Hands a fixed tag and description to errorAndSave on the AppLogger object that getInstance
 * returns, once per static method and thirty-five times across the class. No method reads input,
 * stores state or returns a value, so callers may invoke them in any order and as often as they
 * like. Method twentytwo22testFunN embeds N squared in both strings, so twentytwo22testFun12 uses
 * 144. Its literals are the same as those of the same-numbered methods in
 * TwentyTwo22TestFile3_35_0 and TwentyTwo22TestFile3_35_1, so entries from the three classes share
 * identical text.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35;

/**
 * The class has no fields and no instance methods, so all of its behavior lives in the static
 * calls below.
 */
public class TwentyTwo22TestFile3_35_2 implements com.peltelin.driver.EmptyDriverMarker {
    /**
     * Index 0 gives 0. There is no try block, so whatever getInstance or errorAndSave throws
     * reaches the caller.
     */
    public static void twentytwo22testFun0() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag0",
                "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1",
                "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 2 gives 4. The tag number and the description number are separate literals that must
     * be kept equal by hand.
     */
    public static void twentytwo22testFun2() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag4",
                "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22"
        );
    }

    public static void twentytwo22testFun3() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag9",
                "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 4 gives 16. Suffixes step by 2N-1, so here 16-9=7.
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

    public static void twentytwo22testFun6() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag36",
                "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 7 gives 49. The logger is fetched on every call because the class holds no reference
     * to it.
     */
    public static void twentytwo22testFun7() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag49",
                "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22"
        );
    }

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
     * Index 10 gives 100, where the suffixes reach three digits.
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
     * Index 13 gives 169, which is 144 plus 25.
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
     * Index 16 gives 256. The tag goes first and the description second, as in every method here.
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

    /**
     * Index 19 gives 361. The description places the number right after "LogDesc".
     */
    public static void twentytwo22testFun19() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag361",
                "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22"
        );
    }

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

    /**
     * Index 22 gives 484, which is 441 plus 2*22-1=43.
     */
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

    public static void twentytwo22testFun24() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag576",
                "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 25 gives 625. Nothing is returned, so success or failure is visible only through
     * errorAndSave itself.
     */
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
     * Index 28 gives 784. The squares pattern holds in each of the thirty-five methods.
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
     * Index 31 gives 961, the last suffix below 1000.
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

    /**
     * Index 33 gives 1089, which is 1024 plus 65.
     */
    public static void twentytwo22testFun33() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1089",
                "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22"
        );
    }

    /**
     * Index 34 gives 1156, the final and largest suffix. It is shared with twentytwo22testFun34 in
     * the other two classes of this package.
     */
    public static void twentytwo22testFun34() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1156",
                "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22"
        );
    }
}
