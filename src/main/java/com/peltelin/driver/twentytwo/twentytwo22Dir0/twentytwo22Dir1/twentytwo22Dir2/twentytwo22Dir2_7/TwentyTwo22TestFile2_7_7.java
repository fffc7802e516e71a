/*
 * Writes fixed error entries through AppLogger. Each of the thirty-five static methods, numbered 0
 * to 34, makes one errorAndSave call with a literal tag and a literal description, and returns
 * nothing. No state is shared between the methods and none calls another, so no call order is
 * required. Method n uses n*n as the number in both strings. The description always ends in
 * FlavorApplicationTwentytwo22. The class implements EmptyDriverMarker and declares only these
 * methods.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 工具类TwentyTwo22TestFile2_7_7
 * 1. 实现twentytwo22testFun0 twentytwo22testFun1 twentytwo22testFun2 twentytwo22testFun3 twentytwo22testFun4 twentytwo22testFun5 twentytwo22testFun6 twentytwo22testFun7 twentytwo22testFun8 twentytwo22testFun9 twentytwo22testFun10 twentytwo22testFun11 twentytwo22testFun12 twentytwo22testFun13 twentytwo22testFun14 twentytwo22testFun15 twentytwo22testFun16 twentytwo22testFun17 twentytwo22testFun18 twentytwo22testFun19 twentytwo22testFun20 twentytwo22testFun21 twentytwo22testFun22 twentytwo22testFun23 twentytwo22testFun24 twentytwo22testFun25 twentytwo22testFun26 twentytwo22testFun27 twentytwo22testFun28 twentytwo22testFun29 twentytwo22testFun30 twentytwo22testFun31 twentytwo22testFun32 twentytwo22testFun33 twentytwo22testFun34
 */
public class TwentyTwo22TestFile2_7_7 implements EmptyDriverMarker {

    /**
     * Static and parameterless. Each call looks up the logger again through
     * AppLogger.getInstance(); the class stores no reference to it.
     */
    public static void twentytwo22testFun0() {
        // Index 0 gives number 0. The description is TwentyTwo22LogDesc0 joined directly to
        // FlavorApplicationTwentytwo22, with no space between.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun2() {
        // 2*2 = 4. Tags 2 and 3 are produced by none of these methods, and such gaps grow with the
        // index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun3() {
        // 3*3 = 9, which is 4 + (2*3-1). Each square is the previous one plus 2n-1.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22");
    }
    /**
     * There is no input, so null and empty cases do not arise. With no try/catch, any exception
     * thrown by getInstance or errorAndSave propagates to the caller.
     */
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun6() {
        // 6*6 = 36. Tag and description share this number, which ties an entry back to its method
        // name.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun10() {
        // 10*10 = 100. From here up to index 31, the tag number has three digits.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun13() {
        // 13*13 = 169. A new method should take the next unused index n and put n*n in both
        // strings. Copying an existing number would make two methods indistinguishable by output.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun18() {
        // 18*18 = 324. Both arguments are built from literals alone, so repeated calls write
        // identical text.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun25() {
        // 25*25 = 625. Only this number varies between methods; the prefixes TwentyTwo22LogTag and
        // TwentyTwo22LogDesc and the suffix stay fixed.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun31() {
        // 31*31 = 961, the largest three-digit number here. The next method gives 1024.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22");
    }
    /**
     * TwentyTwo22TestFile2_7_6 and TwentyTwo22TestFile2_7_8 emit the same strings from the same
     * method names, so entries from these three classes cannot be told apart by text.
     */
    public static void twentytwo22testFun34() {
        // Final index: 34*34 = 1156, giving TwentyTwo22LogTag1156 and
        // TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22");
    }

}
