/*
 * Defines thirty-five parameterless static methods that each make one call, errorAndSave on the
 * object from AppLogger.getInstance(), with a hard-coded tag and message. There are no fields or
 * shared state, so no call order is required and repeated calls simply log again. For method index
 * n the tag and message both end in n squared; for example twentytwo22testFun7 logs
 * TwentyTwo22LogTag49. The same tag and message pairs appear in TwentyTwo22TestFile2_25_5 and
 * TwentyTwo22TestFile2_25_7, so the strings by themselves do not show which of these classes made
 * a call.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Carries the EmptyDriverMarker type and nothing else at instance level; callers use the static
 * methods through the class name.
 */
public class TwentyTwo22TestFile2_25_6 implements EmptyDriverMarker {
    /**
     * Index 0 yields 0 in both strings; the method has no parameters, so every call produces
     * exactly the same log call.
     */
    public static void twentytwo22testFun0() {
        String TAG = "TwentyTwo22LogTag0";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun1() {
        String TAG = "TwentyTwo22LogTag1";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    /**
     * 2 times 2 is 4, which is why the tag reads TwentyTwo22LogTag4 even though the method is
     * number 2.
     */
    public static void twentytwo22testFun2() {
        String TAG = "TwentyTwo22LogTag4";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun3() {
        String TAG = "TwentyTwo22LogTag9";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    /**
     * 4 times 4 is 16; the message always repeats the tag's number between LogDesc and the shared
     * FlavorApplicationTwentytwo22 ending.
     */
    public static void twentytwo22testFun4() {
        String TAG = "TwentyTwo22LogTag16";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun5() {
        String TAG = "TwentyTwo22LogTag25";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun6() {
        String TAG = "TwentyTwo22LogTag36";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    /**
     * 7 times 7 is 49; no exception handling surrounds the logger call, so a failure there
     * propagates to whoever called this method.
     */
    public static void twentytwo22testFun7() {
        String TAG = "TwentyTwo22LogTag49";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun8() {
        String TAG = "TwentyTwo22LogTag64";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun9() {
        String TAG = "TwentyTwo22LogTag81";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    /**
     * 10 times 10 is 100, the first three-digit number, so from here the tag's number has more
     * digits than the method index.
     */
    public static void twentytwo22testFun10() {
        String TAG = "TwentyTwo22LogTag100";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    /**
     * 11 times 11 is 121; the getInstance() lookup happens on each call, so the logger object used
     * is whatever that method returns at call time.
     */
    public static void twentytwo22testFun11() {
        String TAG = "TwentyTwo22LogTag121";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun12() {
        String TAG = "TwentyTwo22LogTag144";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun13() {
        String TAG = "TwentyTwo22LogTag169";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun14() {
        String TAG = "TwentyTwo22LogTag196";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    /**
     * 15 times 15 is 225; like every method here it keeps TAG as a local String, so nothing is
     * shared between calls.
     */
    public static void twentytwo22testFun15() {
        String TAG = "TwentyTwo22LogTag225";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun16() {
        String TAG = "TwentyTwo22LogTag256";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun17() {
        String TAG = "TwentyTwo22LogTag289";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun18() {
        String TAG = "TwentyTwo22LogTag324";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun19() {
        String TAG = "TwentyTwo22LogTag361";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    /**
     * 20 times 20 is 400; the step from the previous method is 2 times 20 minus 1, that is 400
     * minus 361, or 39.
     */
    public static void twentytwo22testFun20() {
        String TAG = "TwentyTwo22LogTag400";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun21() {
        String TAG = "TwentyTwo22LogTag441";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun22() {
        String TAG = "TwentyTwo22LogTag484";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun23() {
        String TAG = "TwentyTwo22LogTag529";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun24() {
        String TAG = "TwentyTwo22LogTag576";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    /**
     * 25 times 25 is 625; the tag and message passed here match those of twentytwo22testFun25 in
     * TwentyTwo22TestFile2_25_5 exactly.
     */
    public static void twentytwo22testFun25() {
        String TAG = "TwentyTwo22LogTag625";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun26() {
        String TAG = "TwentyTwo22LogTag676";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun27() {
        String TAG = "TwentyTwo22LogTag729";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun28() {
        String TAG = "TwentyTwo22LogTag784";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun29() {
        String TAG = "TwentyTwo22LogTag841";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    /**
     * 30 times 30 is 900, the largest three-digit number in the class.
     */
    public static void twentytwo22testFun30() {
        String TAG = "TwentyTwo22LogTag900";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun31() {
        String TAG = "TwentyTwo22LogTag961";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    /**
     * 32 times 32 is 1024, the first four-digit number, so tags from here on are one character
     * longer.
     */
    public static void twentytwo22testFun32() {
        String TAG = "TwentyTwo22LogTag1024";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    public static void twentytwo22testFun33() {
        String TAG = "TwentyTwo22LogTag1089";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    /**
     * Final method: 34 times 34 is 1156, the largest number logged by this class.
     */
    public static void twentytwo22testFun34() {
        String TAG = "TwentyTwo22LogTag1156";
        AppLogger.getInstance().errorAndSave(TAG,"TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }


}
