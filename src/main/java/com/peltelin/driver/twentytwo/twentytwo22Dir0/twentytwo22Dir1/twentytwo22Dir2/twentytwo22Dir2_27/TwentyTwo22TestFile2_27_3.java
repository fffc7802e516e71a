/*
 * Holds thirty-five parameterless static methods, and each obtains the logger from
 * AppLogger.getInstance() and passes one fixed tag and one fixed message to errorAndSave. No field
 * is read or written, so calls carry no state between them and need no particular order or setup
 * from this class. The method bodies match TwentyTwo22TestFile2_27_2 line for line, so a change
 * made in one class does not carry over to the other.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and no constructor, so Java's implicit public no-argument
 * constructor applies. Its only link to EmptyDriverMarker is the type relation, since no interface
 * method is overridden here.
 */
public class TwentyTwo22TestFile2_27_3 implements EmptyDriverMarker {
    /**
     * With index 0 the square rule gives 0 * 0 = 0. The tag is therefore TwentyTwo22LogTag0 and
     * the compile-time-joined message is TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * Method 4 logs under 4 * 4 = 16. The gap between successive tags grows by two each step (1,
     * 3, 5, 7), so the next tag cannot be found by adding a fixed amount.
     */
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun6() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun12() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * Method 16 uses 16 * 16 = 256 in both the tag and the message, which keeps the two strings in
     * step. Editing only one of them would produce log entries whose tag and text disagree.
     */
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun19() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun23() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * Every message ends with the same suffix built from Flavor, Application and Twentytwo22. Only
     * the number after TwentyTwo22LogDesc tells messages apart, and here it is 26 * 26 = 676.
     */
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun30() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * This is the final entry, 34 * 34 = 1156. Each method performs the getInstance lookup on
     * every call instead of keeping the logger, so any exception from getInstance, or any change
     * in what it returns, shows up at each call.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156Flavor" + "Application" +"Twentytwo22");
    }
    
}
