/*
 * Defines a class of thirty-five static methods, twentytwo22testFun0 through twentytwo22testFun34,
 * and each one builds a fixed tag and a fixed content string and passes both to the logger's
 * errorAndSave method. No method takes arguments, returns a value, or reads or writes a field. The
 * only state these calls touch is whatever the AppLogger instance behind getInstance keeps. The
 * methods never call one another and need no order of calls, so any of them may run any number of
 * times, and each invocation makes exactly one errorAndSave request.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and overrides nothing, so it compiles against EmptyDriverMarker
 * only while that interface has no abstract methods. Every method is static, so callers never need
 * an instance, though the implicit public no-argument constructor still allows one to be created.
 */
public class TwentyTwo22TestFile3_48_0 implements EmptyDriverMarker {
    
    /**
     * Tag and content carry the same numeric suffix, and for method n that suffix is n times n.
     * Here n is 0, so both strings end their number part with 0. The pair goes to errorAndSave
     * unchanged, tag first and content second, the same argument order every method in the class
     * uses.
     */
    public static  void twentytwo22testFun0() {
        String logTag = "TwentyTwo22LogTag0";
        String logContent = "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22";

        // getInstance is called afresh on every invocation instead of being cached in a field, so
        // each call reaches whatever instance the logger hands back at that moment.
        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * With n equal to 1, the square is also 1, so this is one of the two methods whose suffix
     * matches its own index.
     */
    public static  void twentytwo22testFun1() {
        String logTag = "TwentyTwo22LogTag1";
        String logContent = "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Index and suffix part ways here: method 2 uses suffix 4 because 2 times 2 is 4. From this
     * point on, a tag's number cannot be read as the method's index.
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
     * Method 4 uses 16, from 4 times 4. The content string is the fixed text TwentyTwo22LogDesc,
     * then the suffix, then the same trailing text every content string in this class ends with.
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

    /**
     * Method 6 uses suffix 36, from 6 times 6, and shares no data with its neighbours. Its two
     * locals exist only to name the arguments before the single logging call.
     */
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

    public static  void twentytwo22testFun8() {
        String logTag = "TwentyTwo22LogTag64";
        String logContent = "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Method 9 logs suffix 81. Every existing pair uses the same number in both strings, so a
     * method added in the same pattern would carry the square of its index in both tag and
     * content.
     */
    public static  void twentytwo22testFun9() {
        String logTag = "TwentyTwo22LogTag81";
        String logContent = "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }

    /**
     * Method 10 is the first with a three-digit suffix, 100 from 10 times 10, so tag lengths grow
     * with the index rather than staying uniform.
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

    /**
     * Method 13 gives 13 times 13, which is 169. Each call builds its own local references to the
     * same string literals, so concurrent calls from several threads share nothing in this class.
     */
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
     * Method 20 logs suffix 400, from 20 times 20. Like every method here it has no guard and no
     * catch, so any unchecked exception errorAndSave throws propagates straight to the caller.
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
     * Method 32 is the first whose suffix reaches four digits, 1024 from 32 times 32, so its tag
     * is one character longer than the one for method 31.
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
     * As the last method, index 34 gives the largest suffix, 1156 from 34 times 34. The next
     * method in the sequence would carry 1225.
     */
    public static  void twentytwo22testFun34() {
        String logTag = "TwentyTwo22LogTag1156";
        String logContent = "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22";

        AppLogger.getInstance().errorAndSave(logTag, logContent);
    }
}
