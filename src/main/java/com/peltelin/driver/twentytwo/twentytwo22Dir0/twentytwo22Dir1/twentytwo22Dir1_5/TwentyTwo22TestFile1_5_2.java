/*
 * Holds thirty-five static methods that take no arguments. Each makes one call to errorAndSave on
 * the object returned by AppLogger.getInstance(), passing a tag and a message made only of
 * literals. Data flows one way, from these constants into the logger; nothing is returned, stored
 * or read back. The literals match TwentyTwo22TestFile1_5_0 and TwentyTwo22TestFile1_5_1 method
 * for method, so changing a tag in one class leaves it out of step with the other two. Exceptions
 * from the logger aren't caught and pass to the caller.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and no constructor. Apart from AppLogger, its only link to another
 * type is that it implements EmptyDriverMarker.
 */
public class TwentyTwo22TestFile1_5_2 implements EmptyDriverMarker {
    /**
     * Nothing runs when the class loads, since it has no static fields or initializer. The logger
     * is first looked up when a method such as this one is called; index 0 gives suffix 0.
     */
    public static void twentytwo22testFun0(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * Index 1 gives 1*1 = 1; besides index 0 it is the only index whose square equals itself.
     */
    public static void twentytwo22testFun1(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun2(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun3(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun4(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun5(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * Index 6 gives 36, used for both the tag and the description.
     */
    public static void twentytwo22testFun6(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun7(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun8(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * Index 9 gives 81, the last two-digit suffix before index 10 reaches 100.
     */
    public static void twentytwo22testFun9(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun10(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun11(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun12(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun13(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * Index 14 gives 196. After constant folding, the message is
     * "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22".
     */
    public static void twentytwo22testFun14(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun15(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun16(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun17(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun18(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun19(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * Index 20 gives 400 = 20*20, exactly four times index 10's 100, because doubling the index
     * quadruples its square.
     */
    public static void twentytwo22testFun20(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun21(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun22(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun23(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * Index 24 gives 576, which is 47 above index 23's 529, the step 2*24-1.
     */
    public static void twentytwo22testFun24(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun25(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun26(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun27(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun28(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * Index 29 gives 841. No input reaches this call, so the logger receives the same non-null
     * strings from it every time.
     */
    public static void twentytwo22testFun29(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun30(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun31(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun32(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024" + "Flavor" + "Application" + "Twentytwo22");
    }
    public static void twentytwo22testFun33(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089" + "Flavor" + "Application" + "Twentytwo22");
    }
    /**
     * The final method, index 34, gives 34*34 = 1156, the largest suffix in the class.
     */
    public static void twentytwo22testFun34(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156" + "Flavor" + "Application" + "Twentytwo22");
    }
}
