package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Each method here takes no input and writes one fixed tag and description pair, so repeated calls
 * produce identical entries. The method with index k uses tag number k squared, from 0 for
 * twentytwo22testFun0 up to 1156 for twentytwo22testFun34. A method added as twentytwo22testFun35
 * would continue the sequence with 1225. The sibling classes TwentyTwo22TestFile3_21_3 and
 * TwentyTwo22TestFile3_21_4 write exactly the same pairs, so an entry alone does not show which of
 * the three classes wrote it.
 */
public class TwentyTwo22TestFile3_21_2 implements EmptyDriverMarker {

    /**
     * Writes log tag 0 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun0() {
        // Tag 0 is 0 × 0. Only indexes 0 and 1 give a tag number equal to the method index.
        String tag = "TwentyTwo22LogTag0";
        // Both operands are string literals, so desc is a single constant,
        // TwentyTwo22LogDesc0FlavorApplicationTwentytwo22, with no separator between the numbered
        // part and the shared suffix.
        String desc = "TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22";
        // The logger instance is fetched on every call rather than held in a field, so this class
        // keeps no state between calls.
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun1() {
        // 1 × 1 = 1, so this tag matches its method index, as in twentytwo22testFun0.
        String tag = "TwentyTwo22LogTag1";
        String desc = "TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 4 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun2() {
        // From here on the tag no longer equals the index: index 2 gives 2 × 2 = 4.
        String tag = "TwentyTwo22LogTag4";
        // The description number always matches the tag number, here 4, not the method index 2.
        String desc = "TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 9 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun3() {
        // Index 3 gives 3 × 3 = 9, the last single-digit tag.
        String tag = "TwentyTwo22LogTag9";
        String desc = "TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 16 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun4() {
        // Index 4 gives 4 × 4 = 16, the first two-digit tag.
        String tag = "TwentyTwo22LogTag16";
        String desc = "TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 25 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun5() {
        String tag = "TwentyTwo22LogTag25";
        String desc = "TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 36 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun6() {
        String tag = "TwentyTwo22LogTag36";
        String desc = "TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 49 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun7() {
        String tag = "TwentyTwo22LogTag49";
        String desc = "TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 64 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun8() {
        String tag = "TwentyTwo22LogTag64";
        String desc = "TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 81 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun9() {
        String tag = "TwentyTwo22LogTag81";
        String desc = "TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 100 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun10() {
        // Index 10 gives 10 × 10 = 100, the first three-digit tag.
        String tag = "TwentyTwo22LogTag100";
        // The suffix is the same literal in every method, so changing it means editing all 35
        // methods here and the matching lines in the sibling classes.
        String desc = "TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 121 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun11() {
        String tag = "TwentyTwo22LogTag121";
        String desc = "TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 144 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun12() {
        String tag = "TwentyTwo22LogTag144";
        String desc = "TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 169 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun13() {
        String tag = "TwentyTwo22LogTag169";
        String desc = "TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 196 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun14() {
        String tag = "TwentyTwo22LogTag196";
        String desc = "TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 225 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun15() {
        String tag = "TwentyTwo22LogTag225";
        String desc = "TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 256 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun16() {
        // Index 16 gives 16 × 16 = 256.
        String tag = "TwentyTwo22LogTag256";
        String desc = "TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 289 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun17() {
        String tag = "TwentyTwo22LogTag289";
        String desc = "TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 324 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun18() {
        String tag = "TwentyTwo22LogTag324";
        String desc = "TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 361 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun19() {
        String tag = "TwentyTwo22LogTag361";
        String desc = "TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 400 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun20() {
        String tag = "TwentyTwo22LogTag400";
        String desc = "TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 441 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun21() {
        String tag = "TwentyTwo22LogTag441";
        String desc = "TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 484 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun22() {
        String tag = "TwentyTwo22LogTag484";
        String desc = "TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 529 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun23() {
        String tag = "TwentyTwo22LogTag529";
        String desc = "TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 576 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun24() {
        String tag = "TwentyTwo22LogTag576";
        String desc = "TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 625 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun25() {
        String tag = "TwentyTwo22LogTag625";
        String desc = "TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 676 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun26() {
        String tag = "TwentyTwo22LogTag676";
        String desc = "TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 729 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun27() {
        String tag = "TwentyTwo22LogTag729";
        String desc = "TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 784 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun28() {
        String tag = "TwentyTwo22LogTag784";
        String desc = "TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 841 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun29() {
        String tag = "TwentyTwo22LogTag841";
        String desc = "TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 900 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun30() {
        String tag = "TwentyTwo22LogTag900";
        String desc = "TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 961 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun31() {
        String tag = "TwentyTwo22LogTag961";
        String desc = "TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1024 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun32() {
        // Index 32 gives 32 × 32 = 1024, the first four-digit tag.
        String tag = "TwentyTwo22LogTag1024";
        String desc = "TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1089 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun33() {
        String tag = "TwentyTwo22LogTag1089";
        String desc = "TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }

    /**
     * Writes log tag 1156 and its fixed description through the app logger.
     */
    public static void twentytwo22testFun34() {
        // Index 34 gives 34 × 34 = 1156, the highest tag in this class. A skipped or repeated
        // number here would break the index-squared rule that every other method follows.
        String tag = "TwentyTwo22LogTag1156";
        // The joined value is TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22.
        String desc = "TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave(tag, desc);
    }
}
