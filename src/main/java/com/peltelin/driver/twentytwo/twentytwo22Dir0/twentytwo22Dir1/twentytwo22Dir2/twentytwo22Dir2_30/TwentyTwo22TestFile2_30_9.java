/*
 * Repeats TwentyTwo22TestFile2_30_8 method for method: the same thirty-five static names write the
 * same tag and description strings through AppLogger.getInstance().errorAndSave. A saved entry
 * therefore cannot show which of the two classes produced it. There are no fields and no shared
 * state here, so calls are independent and need no set-up order. In twentytwo22testFunk both
 * strings end in the number k*k, for example 7*7 = 49 in twentytwo22testFun7.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Nothing from EmptyDriverMarker is implemented here. Because the class is not abstract, the
 * interface can declare no abstract method that this class would have to provide.
 */
public class TwentyTwo22TestFile2_30_9 implements EmptyDriverMarker {

    public static void twentytwo22testFun0() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    /**
     * Index 1 gives 1*1 = 1, so the tag is the same as the index here. That stops holding at index
     * 2, which writes 4.
     */
    public static void twentytwo22testFun1() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /**
     * Index 4 gives 4*4 = 16. Each call makes one errorAndSave call with two string literals and
     * passes on nothing from its caller, so repeated calls send identical arguments.
     */
    public static void twentytwo22testFun4() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /**
     * Index 10 gives 10*10 = 100. If this number is changed, it has to change in both literals so
     * the tag and the description still carry the same suffix.
     */
    public static void twentytwo22testFun10() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    /**
     * Index 16 gives 16*16 = 256. The gap between neighbouring suffixes grows by 2 at each step:
     * 256 - 225 = 31, and the next gap is 289 - 256 = 33.
     */
    public static void twentytwo22testFun16() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /**
     * Index 25 gives 25*25 = 625. Because the suffixes are squares, no two methods in this class
     * share a tag string.
     */
    public static void twentytwo22testFun25() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * Index 32 gives 32*32 = 1024. This is the first method whose strings carry a four-digit
     * number, so any code that reads these tags cannot assume a fixed length.
     */
    public static void twentytwo22testFun32() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * Index 34, the last method, gives 34*34 = 1156. This is the same value twentytwo22testFun34
     * writes in the sibling class, so an entry with this tag could come from either class.
     */
    public static void twentytwo22testFun34() {
        // for test
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }


}
