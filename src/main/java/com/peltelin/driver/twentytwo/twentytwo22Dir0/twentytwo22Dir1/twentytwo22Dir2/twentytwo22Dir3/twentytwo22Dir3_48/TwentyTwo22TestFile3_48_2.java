/*
 * Holds thirty-five static, argument-free methods, twentytwo22testFun0 to twentytwo22testFun34,
 * and each passes its own constant tag and content strings to the AppLogger instance's
 * errorAndSave. The bodies match those of the two sibling classes in this package string for
 * string, so the same tag can come from three classes. No fields exist and no method calls
 * another, so there is no shared state in the class and no required call order. Each invocation
 * makes exactly one errorAndSave request.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class overrides no members, which is valid only while EmptyDriverMarker has no abstract
 * methods. Nothing here needs an instance, since every method is static.
 */
public class TwentyTwo22TestFile3_48_2 implements EmptyDriverMarker {
    
    /**
     * Index 0 maps to suffix 0, because the numeric part of each tag and content for method n is n
     * times n.
     */
    public static  void twentytwo22testFun0() {
        String logTag = "TwentyTwo22LogTag0";
        String logContent = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";

        // getInstance is resolved on every call and the result is discarded afterwards, so the
        // class never holds the logger itself.
        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun1() {
        String logTag = "TwentyTwo22LogTag1";
        String logContent = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 2 maps to 4, the first place where the method number and the string number differ.
     */
    public static  void twentytwo22testFun2() {
        String logTag = "TwentyTwo22LogTag4";
        String logContent = "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun3() {
        String logTag = "TwentyTwo22LogTag9";
        String logContent = "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 4 maps to 16, from 4 times 4. The content string is TwentyTwo22LogDesc, then that
     * number, then the fixed trailing text every content string in the class shares.
     */
    public static  void twentytwo22testFun4() {
        String logTag = "TwentyTwo22LogTag16";
        String logContent = "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun5() {
        String logTag = "TwentyTwo22LogTag25";
        String logContent = "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun6() {
        String logTag = "TwentyTwo22LogTag36";
        String logContent = "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun7() {
        String logTag = "TwentyTwo22LogTag49";
        String logContent = "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 8 maps to 64. The method reads no input and no field, so every call sends exactly the
     * same two strings.
     */
    public static  void twentytwo22testFun8() {
        String logTag = "TwentyTwo22LogTag64";
        String logContent = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun9() {
        String logTag = "TwentyTwo22LogTag81";
        String logContent = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 10 maps to 100, from 10 times 10, and starts the run of three-digit suffixes that
     * lasts through index 31.
     */
    public static  void twentytwo22testFun10() {
        String logTag = "TwentyTwo22LogTag100";
        String logContent = "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun11() {
        String logTag = "TwentyTwo22LogTag121";
        String logContent = "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun12() {
        String logTag = "TwentyTwo22LogTag144";
        String logContent = "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun13() {
        String logTag = "TwentyTwo22LogTag169";
        String logContent = "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun14() {
        String logTag = "TwentyTwo22LogTag196";
        String logContent = "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 15 maps to 225. Each call creates its own locals that refer to the same literals, so
     * repeated or parallel calls in this class share nothing.
     */
    public static  void twentytwo22testFun15() {
        String logTag = "TwentyTwo22LogTag225";
        String logContent = "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun16() {
        String logTag = "TwentyTwo22LogTag256";
        String logContent = "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun17() {
        String logTag = "TwentyTwo22LogTag289";
        String logContent = "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun18() {
        String logTag = "TwentyTwo22LogTag324";
        String logContent = "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun19() {
        String logTag = "TwentyTwo22LogTag361";
        String logContent = "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 20 maps to 400, from 20 times 20. With no try block around the call, any unchecked
     * exception from errorAndSave propagates to the caller unchanged.
     */
    public static  void twentytwo22testFun20() {
        String logTag = "TwentyTwo22LogTag400";
        String logContent = "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun21() {
        String logTag = "TwentyTwo22LogTag441";
        String logContent = "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun22() {
        String logTag = "TwentyTwo22LogTag484";
        String logContent = "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun23() {
        String logTag = "TwentyTwo22LogTag529";
        String logContent = "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun24() {
        String logTag = "TwentyTwo22LogTag576";
        String logContent = "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 25 maps to 625. The step from 576 at index 24 is 49, which is 2 times 24 plus 1, as
     * expected between consecutive squares.
     */
    public static  void twentytwo22testFun25() {
        String logTag = "TwentyTwo22LogTag625";
        String logContent = "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun26() {
        String logTag = "TwentyTwo22LogTag676";
        String logContent = "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun27() {
        String logTag = "TwentyTwo22LogTag729";
        String logContent = "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun28() {
        String logTag = "TwentyTwo22LogTag784";
        String logContent = "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun29() {
        String logTag = "TwentyTwo22LogTag841";
        String logContent = "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 30 maps to 900, from 30 times 30, the largest three-digit suffix in this class.
     */
    public static  void twentytwo22testFun30() {
        String logTag = "TwentyTwo22LogTag900";
        String logContent = "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun31() {
        String logTag = "TwentyTwo22LogTag961";
        String logContent = "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index 32 maps to 1024, the first four-digit suffix, so the last three tags are one character
     * longer than those before them.
     */
    public static  void twentytwo22testFun32() {
        String logTag = "TwentyTwo22LogTag1024";
        String logContent = "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    public static  void twentytwo22testFun33() {
        String logTag = "TwentyTwo22LogTag1089";
        String logContent = "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * The last method, index 34, maps to 1156, from 34 times 34. A further method in the same
     * pattern would carry 1225 in both strings.
     */
    public static  void twentytwo22testFun34() {
        String logTag = "TwentyTwo22LogTag1156";
        String logContent = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }
}
