/*
 * Provides thirty-five static entry points that take no parameters and return nothing. Each one
 * resolves the logger via AppLogger.getInstance() and immediately calls errorAndSave with a
 * constant tag and a constant message. Control goes straight from the caller to the logger with no
 * branching, so one call can differ from another only through what AppLogger does. The bodies
 * duplicate those in TwentyTwo22TestFile2_27_2 and TwentyTwo22TestFile2_27_3.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class is public, so code outside this package can reach the static methods through the class
 * name. The EmptyDriverMarker type also lets such code treat an instance as that marker, although
 * no method here uses an instance.
 */
public class TwentyTwo22TestFile2_27_4 implements EmptyDriverMarker {
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * Index 1 squares to 1, so the tag and message both carry 1. This method and method 0 are the
     * only ones where the tag number equals the method index.
     */
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun3() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9Flavor" + "Application" +"Twentytwo22");
    }
    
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
    
    /**
     * Method 9 uses 9 * 9 = 81, giving TwentyTwo22LogTag81 and the message
     * TwentyTwo22LogDesc81FlavorApplicationTwentytwo22. No run-time input can change either
     * string.
     */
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
    
    /**
     * Method 15 maps to 15 * 15 = 225. From index 2 onward the square is larger than the index, so
     * from there on the tag number and the method number always differ.
     */
    public static void twentytwo22testFun15() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225Flavor" + "Application" +"Twentytwo22");
    }
    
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
    
    /**
     * Method 20 uses 20 * 20 = 400. Because the numbers are squares, tags follow the method index
     * in numeric order but not as text: TwentyTwo22LogTag1024 sorts before TwentyTwo22LogTag121
     * when compared as strings.
     */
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
    
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun27() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * Method 28 logs 28 * 28 = 784. The tag and message literals are written out by hand, so any
     * new method needs its square computed and typed in, since nothing derives it from the index.
     */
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
     * This is the last method: 34 * 34 = 1156. Like every other method here it neither catches nor
     * declares exceptions, so only unchecked exceptions can come from getInstance or errorAndSave,
     * and they pass straight to the caller.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156Flavor" + "Application" +"Twentytwo22");
    }
    
}
