/*
 * Emits thirty-five fixed error log entries, one per static method, each through a single
 * AppLogger.getInstance().errorAndSave call with a literal tag and a literal message. Method
 * twentytwo22testFunN uses N squared in both strings, so the logged number grows 0, 1, 4, 9 up to
 * 1156. The methods read and write no shared state, take no arguments, and may be called in any
 * order or repeatedly. TwentyTwo22TestFile0_7_3 and TwentyTwo22TestFile0_7_5 log the very same
 * pairs under the same method names, so a log entry alone does not show which of these classes
 * produced it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Declares no fields and no constructor, so Java supplies a public no-argument one. All behaviour
 * lives in the static methods below.
 */
public class TwentyTwo22TestFile0_7_4 implements EmptyDriverMarker {

    /**
     * Logs the zero entry. The message is the description literal followed directly by
     * FlavorApplicationTwentytwo22 with no separator, giving
     * TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun0(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun1(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun2(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun3(){
        // 3 squared is 9, so the tag is TwentyTwo22LogTag9. Any value the logger call returns is
        // discarded.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun4(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun5(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun6(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36" + "FlavorApplicationTwentytwo22");
    }
    /**
     * Index 7 gives 49. The tag argument comes first and the combined message second, the same
     * order every method in the class uses.
     */
    public static void twentytwo22testFun7(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun8(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun9(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun10(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun11(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121" + "FlavorApplicationTwentytwo22");
    }
    /**
     * Index 12 gives 144. Because both strings are constants, repeated calls pass the same values
     * each time, so the logger receives identical entries.
     */
    public static void twentytwo22testFun12(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun13(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun14(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun15(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun16(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun17(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun18(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324" + "FlavorApplicationTwentytwo22");
    }
    /**
     * 19 times 19 = 361. An exception thrown while getting the logger or saving the entry
     * propagates out of this method, since nothing here catches it.
     */
    public static void twentytwo22testFun19(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun20(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun21(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun22(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun23(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun24(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576" + "FlavorApplicationTwentytwo22");
    }
    /**
     * Index 25 gives 625, and the tag and message share that number. A search for 625 in saved
     * entries therefore finds this method's output together with that of the same-named methods in
     * the sibling classes.
     */
    public static void twentytwo22testFun25(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun26(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun27(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun28(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun29(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun30(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900" + "FlavorApplicationTwentytwo22");
    }
    /**
     * 31 squared is 961, the last three-digit value before index 32 reaches 1024.
     */
    public static void twentytwo22testFun31(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun32(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024" + "FlavorApplicationTwentytwo22");
    }
    public static void twentytwo22testFun33(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089" + "FlavorApplicationTwentytwo22");
    }
    /**
     * Last method: 34 times 34 = 1156, the largest number this class logs.
     */
    public static void twentytwo22testFun34(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156" + "FlavorApplicationTwentytwo22");
    }
}
