/*
 * Thirty-five static, parameterless methods each send one fixed pair of strings to errorAndSave on
 * the object returned by AppLogger.getInstance(). Method number k builds its tag and its
 * description around k squared. The methods share no state and need no particular call order.
 * Nothing here catches exceptions, so a failure in getting the logger or in the call itself
 * surfaces to whoever called the method.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class has no instance members of its own, so an instance carries only what EmptyDriverMarker
 * and Object provide. The methods below are static and are called through the class name.
 */
public class TwentyTwo22TestFile3_47_3 implements EmptyDriverMarker {

    /**
     * Index 0 squared is 0. Because string concatenation turns the int into its decimal text, the
     * description is "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22".
     */
    public static void twentytwo22testFun0(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc" + 0  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc" + 1  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun2(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc" + 4  + "FlavorApplicationTwentytwo22");
    }

    /**
     * The number comes from squaring the index, not from the index itself. Here 3*3 = 9 gives
     * "TwentyTwo22LogTag9", so tag numbers jump and do not follow the method numbering.
     */
    public static void twentytwo22testFun3(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc" + 9  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun4(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc" + 16  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc" + 25  + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 6 gives 36, so this call passes "TwentyTwo22LogTag36" and
     * "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22". The tag and the description always carry
     * the same number.
     */
    public static void twentytwo22testFun6(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc" + 36  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun7(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc" + 49  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc" + 64  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc" + 81  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun10(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc" + 100  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun11(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc" + 121  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc" + 144  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc" + 169  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc" + 196  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun15(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc" + 225  + "FlavorApplicationTwentytwo22");
    }

    /**
     * For 16*16 = 256, both arguments contain "256". To read a method's index from a logged
     * record, take the square root: 256 maps to index 16.
     */
    public static void twentytwo22testFun16(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc" + 256  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc" + 289  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc" + 324  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc" + 361  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun20(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc" + 400  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc" + 441  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc" + 484  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc" + 529  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc" + 576  + "FlavorApplicationTwentytwo22");
    }

    /**
     * The largest three-digit values sit near here: 25*25 = 625. Tags only grow with the index, so
     * sorting records by tag number puts them in method order.
     */
    public static void twentytwo22testFun25(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc" + 625  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc" + 676  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc" + 729  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc" + 784  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc" + 841  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun30(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc" + 900  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc" + 961  + "FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun32(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc" + 1024  + "FlavorApplicationTwentytwo22");
    }

    /**
     * Index 33 gives 1089, one of the four-digit values that begin at index 32 (1024).
     */
    public static void twentytwo22testFun33(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc" + 1089  + "FlavorApplicationTwentytwo22");
    }

    /**
     * The final method uses 34*34 = 1156, the maximum in this class. Continuing the pattern, index
     * 35 would use 1225. Methods with the same name in the sibling classes of this package pass
     * identical strings. Their records cannot be told apart by these arguments alone.
     */
    public static void twentytwo22testFun34(){
         AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc" + 1156  + "FlavorApplicationTwentytwo22");
    }


}
