/*
 * Records fixed error entries through the application logger, with one static method for each
 * entry. The methods have no parameters, no return values and no shared fields. Each call fetches
 * the logger with AppLogger.getInstance() on the spot and passes it a literal tag and a literal
 * message. Nothing links one method to another, so no call order is required and repeated calls
 * simply log again. The numbers in the tags and descriptions are the squares of the method
 * numbers, from 0 up to 1156 for method 34.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class holds only static methods, so it is used without an instance. It declares nothing from
 * EmptyDriverMarker, and no line in this body refers to that interface.
 */
public class TwentyTwo22TestFile1_3_8 implements EmptyDriverMarker {
    /**
     * For method 0, the square is 0, so tag and description both end in 0. The message's two parts
     * are literals that Java folds into one constant string at compile time.
     */
    public static void twentytwo22testFun0(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", ("TwentyTwo22LogDesc0"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun1(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", ("TwentyTwo22LogDesc1"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun2(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", ("TwentyTwo22LogDesc4"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun3(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", ("TwentyTwo22LogDesc9"+"FlavorApplicationTwentytwo22"));
    }
    /**
     * Method 4 logs under 16, which is 4×4. By this point the skipped numbers include 2, 3 and 5
     * through 8, so tags here are sparse.
     */
    public static void twentytwo22testFun4(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", ("TwentyTwo22LogDesc16"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun5(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", ("TwentyTwo22LogDesc25"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun6(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", ("TwentyTwo22LogDesc36"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun7(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", ("TwentyTwo22LogDesc49"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun8(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", ("TwentyTwo22LogDesc64"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun9(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", ("TwentyTwo22LogDesc81"+"FlavorApplicationTwentytwo22"));
    }
    /**
     * Method 10 gives 100, the first three-digit tag. Its message is
     * TwentyTwo22LogDesc100FlavorApplicationTwentytwo22.
     */
    public static void twentytwo22testFun10(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", ("TwentyTwo22LogDesc100"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun11(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", ("TwentyTwo22LogDesc121"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun12(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", ("TwentyTwo22LogDesc144"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun13(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", ("TwentyTwo22LogDesc169"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun14(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", ("TwentyTwo22LogDesc196"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun15(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", ("TwentyTwo22LogDesc225"+"FlavorApplicationTwentytwo22"));
    }
    /**
     * Method 16 squares to 256, which is 31 more than method 15's 225. Each step widens the gap by
     * 2, following (n+1)² − n² = 2n+1.
     */
    public static void twentytwo22testFun16(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", ("TwentyTwo22LogDesc256"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun17(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", ("TwentyTwo22LogDesc289"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun18(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", ("TwentyTwo22LogDesc324"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun19(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", ("TwentyTwo22LogDesc361"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun20(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", ("TwentyTwo22LogDesc400"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun21(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", ("TwentyTwo22LogDesc441"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun22(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", ("TwentyTwo22LogDesc484"+"FlavorApplicationTwentytwo22"));
    }
    /**
     * Method 23 gives 529, and its message joins TwentyTwo22LogDesc529 with the shared suffix,
     * with no separator between them.
     */
    public static void twentytwo22testFun23(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", ("TwentyTwo22LogDesc529"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun24(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", ("TwentyTwo22LogDesc576"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun25(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", ("TwentyTwo22LogDesc625"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun26(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", ("TwentyTwo22LogDesc676"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun27(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", ("TwentyTwo22LogDesc729"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun28(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", ("TwentyTwo22LogDesc784"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun29(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", ("TwentyTwo22LogDesc841"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun30(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", ("TwentyTwo22LogDesc900"+"FlavorApplicationTwentytwo22"));
    }
    /**
     * Method 31 is the last with a three-digit tag, 961. Method 32 moves to 1024.
     */
    public static void twentytwo22testFun31(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", ("TwentyTwo22LogDesc961"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun32(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", ("TwentyTwo22LogDesc1024"+"FlavorApplicationTwentytwo22"));
    }
    public static void twentytwo22testFun33(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", ("TwentyTwo22LogDesc1089"+"FlavorApplicationTwentytwo22"));
    }
    /**
     * The final method closes the series at 34×34 = 1156. Any method added after it would need
     * 35×35 = 1225 to stay in sequence.
     */
    public static void twentytwo22testFun34(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", ("TwentyTwo22LogDesc1156"+"FlavorApplicationTwentytwo22"));
    }
}
