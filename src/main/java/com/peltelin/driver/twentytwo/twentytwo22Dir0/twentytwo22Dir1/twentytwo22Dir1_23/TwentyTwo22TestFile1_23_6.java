/*
 * Provides thirty-five parameterless static methods that each pass one tag and one message to
 * errorAndSave on the instance that AppLogger.getInstance() returns. Both strings carry the same
 * number, the square of the method's index: the tag appends it to TwentyTwo22LogTag, and the
 * message puts it between TwentyTwo22LogDesc and FlavorApplicationTwentytwo22. Because nothing is
 * stored between calls, the methods do not depend on one another or on call order.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * No fields or instance methods are declared, so creating an instance adds no state; the class is
 * used only through its static methods and the EmptyDriverMarker type.
 */
public class TwentyTwo22TestFile1_23_6 implements EmptyDriverMarker {

    /**
     * With index 0 the square is 0, so the tag becomes TwentyTwo22LogTag0; the concatenated
     * literals form a compile-time constant, so no string is built at run time.
     */
    public static void twentytwo22testFun0(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc"+"0"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc"+"1"+"FlavorApplicationTwentytwo22");
    }

    /**
     * Index 2 maps to 4, not 2, which is the first place where the method number and the tag
     * number differ.
     */
    public static void twentytwo22testFun2(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc"+"4"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc"+"9"+"FlavorApplicationTwentytwo22");
    }

    /**
     * The tag number 16 and the number inside the message must stay equal; every method here keeps
     * the tag suffix and the message's middle number identical.
     */
    public static void twentytwo22testFun4(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc"+"16"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25","TwentyTwo22LogDesc"+"25"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36","TwentyTwo22LogDesc"+"36"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49","TwentyTwo22LogDesc"+"49"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64","TwentyTwo22LogDesc"+"64"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81","TwentyTwo22LogDesc"+"81"+"FlavorApplicationTwentytwo22");
    }

    /**
     * 10*10 = 100 produces the message TwentyTwo22LogDesc100FlavorApplicationTwentytwo22, the
     * first one with a three-digit middle number.
     */
    public static void twentytwo22testFun10(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100","TwentyTwo22LogDesc"+"100"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121","TwentyTwo22LogDesc"+"121"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144","TwentyTwo22LogDesc"+"144"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169","TwentyTwo22LogDesc"+"169"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196","TwentyTwo22LogDesc"+"196"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225","TwentyTwo22LogDesc"+"225"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256","TwentyTwo22LogDesc"+"256"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289","TwentyTwo22LogDesc"+"289"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324","TwentyTwo22LogDesc"+"324"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361","TwentyTwo22LogDesc"+"361"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400","TwentyTwo22LogDesc"+"400"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441","TwentyTwo22LogDesc"+"441"+"FlavorApplicationTwentytwo22");
    }

    /**
     * No try or catch surrounds the call, so a failure inside getInstance or errorAndSave
     * propagates straight to whoever invoked this method.
     */
    public static void twentytwo22testFun22(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484","TwentyTwo22LogDesc"+"484"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529","TwentyTwo22LogDesc"+"529"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576","TwentyTwo22LogDesc"+"576"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun25(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625","TwentyTwo22LogDesc"+"625"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676","TwentyTwo22LogDesc"+"676"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729","TwentyTwo22LogDesc"+"729"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784","TwentyTwo22LogDesc"+"784"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841","TwentyTwo22LogDesc"+"841"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900","TwentyTwo22LogDesc"+"900"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961","TwentyTwo22LogDesc"+"961"+"FlavorApplicationTwentytwo22");
    }

    /**
     * 32 squared is 1024, the first four-digit value, so the tags from here on are one character
     * longer than the earlier ones.
     */
    public static void twentytwo22testFun32(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc"+"1024"+"FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc"+"1089"+"FlavorApplicationTwentytwo22");
    }

    /**
     * 34*34 = 1156 is the highest number used in the class; because the squares of 0 to 34 never
     * repeat, each of the thirty-five methods writes a distinct tag.
     */
    public static void twentytwo22testFun34(){
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc"+"1156"+"FlavorApplicationTwentytwo22");
    }

}
