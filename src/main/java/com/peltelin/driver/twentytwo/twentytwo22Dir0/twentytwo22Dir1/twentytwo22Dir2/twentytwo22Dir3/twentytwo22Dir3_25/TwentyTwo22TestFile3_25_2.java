/*
 * Sends thirty-five fixed error entries through AppLogger, one from each static method, with no
 * fields, parameters or return values involved. Each method puts a description literal in a local
 * and passes it, after a tag literal, to errorAndSave on the instance that AppLogger.getInstance()
 * returns at that moment. The methods don't call one another or share state, so any of them can
 * run alone, in any order, any number of times, and each run makes one errorAndSave call. Method
 * twentytwo22testFunK uses K*K as the number in both strings, so twentytwo22testFun3 sends Tag9
 * with Desc9.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Has no fields or constructor of its own, so it keeps nothing between calls. Because it is not
 * abstract and defines no instance methods, EmptyDriverMarker can require no method here that
 * lacks a default body.
 */
public class TwentyTwo22TestFile3_25_2 implements EmptyDriverMarker {


    /**
     * Index 0 gives 0*0 = 0, so this method sends Tag0 with Desc0 and starts the squared sequence
     * that the rest of the class follows.
     */
    public static void twentytwo22testFun0() {
        String twentytwo22desc0 = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";
        // The logger is looked up on every call instead of being held in a field, so each method
        // writes to whatever instance getInstance returns at that moment. An exception from
        // getInstance or errorAndSave isn't caught here and reaches the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", twentytwo22desc0);
    }


    public static void twentytwo22testFun1() {
        String twentytwo22desc1 = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", twentytwo22desc1);
    }


    /**
     * Here the number stops matching the index: 2*2 = 4, so the tag is Tag4, not Tag2. A method
     * that is added or renamed must take its number from its index squared to keep the pattern.
     */
    public static void twentytwo22testFun2() {
        String twentytwo22desc4 = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", twentytwo22desc4);
    }


    public static void twentytwo22testFun3() {
        String twentytwo22desc9 = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";
        // Tag and description go in that order and carry the same number, here 9 from 3*3.
        // Changing one literal without the other breaks the pairing.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", twentytwo22desc9);
    }


    public static void twentytwo22testFun4() {
        String twentytwo22desc16 = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", twentytwo22desc16);
    }


    public static void twentytwo22testFun5() {
        String twentytwo22desc25 = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", twentytwo22desc25);
    }


    public static void twentytwo22testFun6() {
        String twentytwo22desc36 = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", twentytwo22desc36);
    }


    public static void twentytwo22testFun7() {
        String twentytwo22desc49 = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", twentytwo22desc49);
    }


    public static void twentytwo22testFun8() {
        String twentytwo22desc64 = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", twentytwo22desc64);
    }


    /**
     * Each step adds 2K+1 to the number, so from twentytwo22testFun8 to twentytwo22testFun9 it
     * rises by 17, from 64 to 81, and the gaps widen further down the class.
     */
    public static void twentytwo22testFun9() {
        String twentytwo22desc81 = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", twentytwo22desc81);
    }


    public static void twentytwo22testFun10() {
        String twentytwo22desc100 = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", twentytwo22desc100);
    }


    public static void twentytwo22testFun11() {
        String twentytwo22desc121 = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", twentytwo22desc121);
    }


    public static void twentytwo22testFun12() {
        String twentytwo22desc144 = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", twentytwo22desc144);
    }


    public static void twentytwo22testFun13() {
        String twentytwo22desc169 = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", twentytwo22desc169);
    }


    public static void twentytwo22testFun14() {
        String twentytwo22desc196 = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", twentytwo22desc196);
    }


    /**
     * The same tag, description and method name appear in TwentyTwo22TestFile3_25_3 and
     * TwentyTwo22TestFile3_25_4, so these strings alone don't show which class sent them.
     */
    public static void twentytwo22testFun15() {
        String twentytwo22desc225 = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", twentytwo22desc225);
    }


    public static void twentytwo22testFun16() {
        String twentytwo22desc256 = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", twentytwo22desc256);
    }


    public static void twentytwo22testFun17() {
        String twentytwo22desc289 = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", twentytwo22desc289);
    }


    public static void twentytwo22testFun18() {
        String twentytwo22desc324 = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", twentytwo22desc324);
    }


    public static void twentytwo22testFun19() {
        String twentytwo22desc361 = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", twentytwo22desc361);
    }


    public static void twentytwo22testFun20() {
        String twentytwo22desc400 = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", twentytwo22desc400);
    }


    public static void twentytwo22testFun21() {
        String twentytwo22desc441 = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", twentytwo22desc441);
    }


    public static void twentytwo22testFun22() {
        String twentytwo22desc484 = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", twentytwo22desc484);
    }


    /**
     * 23*23 = 529. The local exists only to hand the literal to errorAndSave, and the variable
     * name and the literal share the same number.
     */
    public static void twentytwo22testFun23() {
        String twentytwo22desc529 = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", twentytwo22desc529);
    }


    public static void twentytwo22testFun24() {
        String twentytwo22desc576 = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", twentytwo22desc576);
    }


    public static void twentytwo22testFun25() {
        String twentytwo22desc625 = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", twentytwo22desc625);
    }


    public static void twentytwo22testFun26() {
        String twentytwo22desc676 = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", twentytwo22desc676);
    }


    public static void twentytwo22testFun27() {
        String twentytwo22desc729 = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", twentytwo22desc729);
    }


    public static void twentytwo22testFun28() {
        String twentytwo22desc784 = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", twentytwo22desc784);
    }


    public static void twentytwo22testFun29() {
        String twentytwo22desc841 = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", twentytwo22desc841);
    }


    public static void twentytwo22testFun30() {
        String twentytwo22desc900 = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", twentytwo22desc900);
    }


    public static void twentytwo22testFun31() {
        String twentytwo22desc961 = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", twentytwo22desc961);
    }


    /**
     * 32*32 = 1024 is the first four-digit number, so the tag and description each grow by one
     * character. No code here depends on their length.
     */
    public static void twentytwo22testFun32() {
        String twentytwo22desc1024 = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", twentytwo22desc1024);
    }


    public static void twentytwo22testFun33() {
        String twentytwo22desc1089 = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", twentytwo22desc1089);
    }


    /**
     * Last method: 34*34 = 1156 is the largest number sent. A following twentytwo22testFun35 would
     * need Tag1225 and Desc1225.
     */
    public static void twentytwo22testFun34() {
        String twentytwo22desc1156 = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", twentytwo22desc1156);
    }

}
