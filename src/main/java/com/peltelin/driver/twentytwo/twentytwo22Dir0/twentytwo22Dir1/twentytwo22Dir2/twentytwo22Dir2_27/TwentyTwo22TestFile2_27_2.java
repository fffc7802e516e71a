/*
 * Supplies thirty-five static, argument-free methods, and each one fetches the logger through
 * AppLogger.getInstance() and makes one errorAndSave call with a fixed tag and a fixed message.
 * The methods share no fields and none calls another, so they can be invoked in any order and any
 * number of times. Each call issues exactly one logging request and returns nothing. Whatever
 * errorAndSave does with the pair is decided inside AppLogger.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implementing EmptyDriverMarker with no overrides compiles only because that interface leaves
 * this class no abstract method to supply. The class adds no instance state, so an instance
 * carries nothing beyond the marker type. The same tag and message pairs appear in
 * TwentyTwo22TestFile2_27_3 and TwentyTwo22TestFile2_27_4, so a logged entry does not by itself
 * show which of these classes produced it.
 */
public class TwentyTwo22TestFile2_27_2 implements EmptyDriverMarker {
    /**
     * The message is three string literals joined with +, which Java folds into one constant at
     * compile time. The call therefore receives TwentyTwo22LogDesc0FlavorApplicationTwentytwo22,
     * and no string building happens at run time.
     */
    public static void twentytwo22testFun0() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0Flavor" + "Application" +"Twentytwo22");
    }
    
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * The number in the tag and message is the square of the number in the method name. Here 2 * 2
     * = 4, giving TwentyTwo22LogTag4 and TwentyTwo22LogDesc4Flavor, and method 3 follows with 9.
     */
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
    
    public static void twentytwo22testFun9() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81Flavor" + "Application" +"Twentytwo22");
    }
    
    /**
     * At a larger index the same rule holds: 10 * 10 = 100, so this method logs under
     * TwentyTwo22LogTag100. A method added after the last one keeps the sequence only if it uses
     * 35 * 35 = 1225.
     */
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
     * Tag numbers are not contiguous. An exact match on TwentyTwo22LogTag400 finds only this
     * method within the class, while an exact match on TwentyTwo22LogTag40 finds none here.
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
     * This is the last method in the class: 34 * 34 = 1156 closes the run of thirty-five tags from
     * 0 to 1156. No member calls any other, so removing or renaming a method affects only outside
     * callers.
     */
    public static void twentytwo22testFun34() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156Flavor" + "Application" +"Twentytwo22");
    }
    
}
