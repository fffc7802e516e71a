/*
 * Groups thirty-five static methods with no parameters. Each makes one errorAndSave call, with a
 * constant tag and description, on the object that AppLogger.getInstance() returns. Nothing is
 * shared between the methods and none calls another, so they can run in any order or repeatedly,
 * each call passing the same strings. Both strings of method k contain k squared, giving 0, 1, 4,
 * 9 and so on up to 1156.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class has no state and no explicit constructor. All its methods are static, and nothing from
 * EmptyDriverMarker is overridden here. TwentyTwo22TestFile0_27_5 and TwentyTwo22TestFile0_27_6
 * pass exactly the same tag and description pairs, so a logged entry does not identify which of
 * the three classes produced it.
 */
public class TwentyTwo22TestFile0_27_7 implements EmptyDriverMarker {


    public static void twentytwo22testFun0() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun1() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun2() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");

    }

    /**
     * Index 3 gives 9. Like index 2, it skips past its own index, so tags 2 and 3 never occur
     * here.
     */
    public static void twentytwo22testFun3() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun4() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun5() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");

    }

    /**
     * Index 6 gives 36. The strings are literals, so the number is fixed in the source and cannot
     * vary between calls.
     */
    public static void twentytwo22testFun6() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun7() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun8() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");

    }

    /**
     * Index 9 gives 81, the last two-digit number, since index 10 reaches 100.
     */
    public static void twentytwo22testFun9() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun10() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun11() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun12() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");

    }

    /**
     * Index 13 gives 169. No input is read, so there is no null, empty or out-of-range case to
     * consider.
     */
    public static void twentytwo22testFun13() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun14() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun15() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun16() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun17() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");

    }

    /**
     * Index 18 gives 324. A failure inside getInstance or errorAndSave is not caught here and
     * passes up to the caller.
     */
    public static void twentytwo22testFun18() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun19() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun20() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun21() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun22() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");

    }

    /**
     * Index 23 gives 529. Tag and description must be kept in step by hand, because no code links
     * their numbers.
     */
    public static void twentytwo22testFun23() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun24() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun25() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun26() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun27() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");

    }

    /**
     * Index 28 gives 784. The description appends a fixed suffix after the number, while the tag
     * ends with it.
     */
    public static void twentytwo22testFun28() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun29() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun30() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun31() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");

    }

    /**
     * Index 32 gives 1024, where the number first reaches four digits, so both strings gain a
     * character from here on.
     */
    public static void twentytwo22testFun32() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");

    }

    public static void twentytwo22testFun33() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");

    }

    /**
     * The last method, index 34, gives 34 × 34 = 1156. An index 35 in the same pattern would use
     * 1225.
     */
    public static void twentytwo22testFun34() {

        // logging
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");

    }

}
