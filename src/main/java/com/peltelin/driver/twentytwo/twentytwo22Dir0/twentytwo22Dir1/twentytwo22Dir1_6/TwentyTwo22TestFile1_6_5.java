/*
 * Groups thirty-five static, argument-free methods that each fetch the AppLogger instance and pass
 * one fixed tag and one fixed description to its errorAndSave method. The class keeps no fields,
 * so calls share no state here and may run in any order, any number of times. The number inside
 * each tag and description is the square of the method's index, so twentytwo22testFunN sends
 * number N times N. Nothing is caught, so whatever getInstance or errorAndSave throws reaches the
 * caller unchanged.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements EmptyDriverMarker without overriding anything in this body, and every member is
 * static, so an instance of this class carries nothing.
 */
public class TwentyTwo22TestFile1_6_5 implements EmptyDriverMarker {

    /**
     * Index 0 squared is 0, so both strings carry 0.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag0",
                        "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22"
                );
    }

    /**
     * Index 1 gives 1 times 1, equal to its own index like Fun0.
     */
    public static void twentytwo22testFun1() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag1",
                        "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22"
                );
    }

    /**
     * Index 2 gives 4, the first call whose number differs from its method index.
     */
    public static void twentytwo22testFun2() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag4",
                        "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22"
                );
    }

    /**
     * Index 3 gives 9, and tag and description must change together to stay paired.
     */
    public static void twentytwo22testFun3() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag9",
                        "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 4 times 4 is 16, used in both the tag and the description.
     */
    public static void twentytwo22testFun4() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag16",
                        "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 5 squared gives 25, and the logger instance is fetched again on each call rather than cached
     * in this class.
     */
    public static void twentytwo22testFun5() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag25",
                        "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 6 times 6 is 36, so renaming this method without changing 36 would break the index-squared
     * pattern.
     */
    public static void twentytwo22testFun6() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag36",
                        "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 7 squared is 49, and no value beyond these two literals reaches the logger.
     */
    public static void twentytwo22testFun7() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag49",
                        "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 8 times 8 gives 64 for both strings.
     */
    public static void twentytwo22testFun8() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag64",
                        "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 9 squared gives 81, the last two-digit number in the sequence.
     */
    public static void twentytwo22testFun9() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag81",
                        "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 10 times 10 gives 100, the first three-digit number.
     */
    public static void twentytwo22testFun10() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag100",
                        "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 11 squared is 121.
     */
    public static void twentytwo22testFun11() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag121",
                        "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 12 times 12 gives 144.
     */
    public static void twentytwo22testFun12() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag144",
                        "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 13 squared is 169, shared by tag and description.
     */
    public static void twentytwo22testFun13() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag169",
                        "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 14 times 14 gives 196.
     */
    public static void twentytwo22testFun14() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag196",
                        "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 15 squared is 225.
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag225",
                        "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 16 times 16 gives 256.
     */
    public static void twentytwo22testFun16() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag256",
                        "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 17 squared is 289.
     */
    public static void twentytwo22testFun17() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag289",
                        "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 18 times 18 gives 324.
     */
    public static void twentytwo22testFun18() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag324",
                        "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 19 squared is 361.
     */
    public static void twentytwo22testFun19() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag361",
                        "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 20 times 20 gives 400.
     */
    public static void twentytwo22testFun20() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag400",
                        "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 21 squared is 441.
     */
    public static void twentytwo22testFun21() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag441",
                        "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 22 times 22 gives 484.
     */
    public static void twentytwo22testFun22() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag484",
                        "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 23 squared is 529.
     */
    public static void twentytwo22testFun23() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag529",
                        "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 24 times 24 gives 576.
     */
    public static void twentytwo22testFun24() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag576",
                        "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 25 squared is 625, so tag number and index differ by 600 here.
     */
    public static void twentytwo22testFun25() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag625",
                        "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 26 times 26 gives 676.
     */
    public static void twentytwo22testFun26() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag676",
                        "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 27 squared is 729.
     */
    public static void twentytwo22testFun27() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag729",
                        "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 28 times 28 gives 784.
     */
    public static void twentytwo22testFun28() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag784",
                        "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 29 squared is 841.
     */
    public static void twentytwo22testFun29() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag841",
                        "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 30 times 30 gives 900.
     */
    public static void twentytwo22testFun30() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag900",
                        "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 31 squared is 961, the last three-digit number.
     */
    public static void twentytwo22testFun31() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag961",
                        "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 32 times 32 gives 1024, the first four-digit number.
     */
    public static void twentytwo22testFun32() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag1024",
                        "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22"
                );
    }

    /**
     * 33 squared is 1089.
     */
    public static void twentytwo22testFun33() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag1089",
                        "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22"
                );
    }

    /**
     * Last method: 34 times 34 gives 1156, the largest number in the class. A Fun35 following the
     * pattern would send 1225.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance()
                .errorAndSave(
                        "TwentyTwo22LogTag1156",
                        "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22"
                );
    }

}
