/*
 * Offers thirty-five static methods that take no arguments. Each one sends one fixed tag and
 * description pair to the shared AppLogger instance through errorAndSave, then returns nothing. No
 * fields or state are kept, so the methods can run in any order and any number of times, and each
 * call repeats the same log request. The number at the end of each tag and description is the
 * square of the method's index, from 0 at index 0 up to 1156 at index 34. The other classes in
 * this package send exactly the same strings, so a tag alone does not show which class logged it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Declares only static methods and no constructor, so Java supplies a public no-argument one. An
 * instance would hold no state, and nothing here needs one.
 */
public class TwentyTwo22TestFile2_44_6 implements EmptyDriverMarker  {

    /**
     * Index 0 squared is 0, so the tag ends in 0. The logger singleton is fetched on every call
     * rather than cached. Any exception the logger throws reaches the caller, because there is no
     * try block.
     */
    public static void twentytwo22testFun0() {
        // twentytwo22test code print line 0
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        // twentytwo22test code print line 1
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // twentytwo22test code print line 4
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    /**
     * Index 3 gives 3 × 3 = 9, the number that appears in the existing comment, the tag and the
     * description alike.
     */
    public static void twentytwo22testFun3() {
        // twentytwo22test code print line 9
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4() {
        // twentytwo22test code print line 16
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        // twentytwo22test code print line 25
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        // twentytwo22test code print line 36
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /**
     * Index 7 maps to 49. From index 2 onward the suffix no longer equals the index, so search
     * logs by the squared value, not by the method number.
     */
    public static void twentytwo22testFun7() {
        // twentytwo22test code print line 49
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        // twentytwo22test code print line 64
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        // twentytwo22test code print line 81
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10() {
        // twentytwo22test code print line 100
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /**
     * The tag and the description share the suffix 121 = 11 × 11. Changing one without the other
     * breaks the pairing that every method here keeps.
     */
    public static void twentytwo22testFun11() {
        // twentytwo22test code print line 121
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // twentytwo22test code print line 144
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        // twentytwo22test code print line 169
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        // twentytwo22test code print line 196
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        // twentytwo22test code print line 225
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /**
     * 256 = 16 × 16. Both arguments are string literals, so nothing varies from one call of this
     * method to the next.
     */
    public static void twentytwo22testFun16() {
        // twentytwo22test code print line 256
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        // twentytwo22test code print line 289
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        // twentytwo22test code print line 324
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        // twentytwo22test code print line 361
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /**
     * 400 = 20 × 20. Like every method here it returns void, so the caller gets no sign of whether
     * the logger stored the entry.
     */
    public static void twentytwo22testFun20() {
        // twentytwo22test code print line 400
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        // twentytwo22test code print line 441
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        // twentytwo22test code print line 484
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        // twentytwo22test code print line 529
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    /**
     * 576 = 24 × 24. The method with the same index in the sibling classes sends this same tag
     * string, so a matching entry could come from any of them.
     */
    public static void twentytwo22testFun24() {
        // twentytwo22test code print line 576
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25() {
        // twentytwo22test code print line 625
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    /**
     * 676 = 26 × 26. There is no synchronization here, so concurrent callers depend on whatever
     * the logger itself provides.
     */
    public static void twentytwo22testFun26() {
        // twentytwo22test code print line 676
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        // twentytwo22test code print line 729
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    /**
     * 784 = 28 × 28. The method reads no input, so repeated calls make identical requests.
     */
    public static void twentytwo22testFun28() {
        // twentytwo22test code print line 784
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        // twentytwo22test code print line 841
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        // twentytwo22test code print line 900
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // twentytwo22test code print line 961
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * 1024 = 32 × 32. Going from index n to n + 1 the suffix grows by 2n + 1, here 961 + 63.
     */
    public static void twentytwo22testFun32() {
        // twentytwo22test code print line 1024
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        // twentytwo22test code print line 1089
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * Last method: 34 × 34 = 1156 is the largest suffix. Tags have four digits from index 32
     * upward.
     */
    public static void twentytwo22testFun34() {
        // twentytwo22test code print line 1156
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
