/*
 * Writes fixed error entries through AppLogger. Each of the thirty-five static methods fetches the
 * logger with getInstance and passes errorAndSave one tag and one description, and both are
 * constants. The methods share no state and need no order of calls, so calling one twice just
 * repeats the same entry. Method number n uses n squared in both strings; for example,
 * twentytwo22testFun5 logs tag TwentyTwo22LogTag25. No value is returned and no exception is
 * caught, so anything errorAndSave throws reaches the caller.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class holds no fields, and every method is static, so callers reach it by class name. It
 * declares no instance methods of its own alongside EmptyDriverMarker.
 */
public class TwentyTwo22TestFile3_16_8 implements EmptyDriverMarker {
    public static void twentytwo22testFun0(){
        // Index 0 squares to 0, so the tag is TwentyTwo22LogTag0. The three description literals
        // join into the single string TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag0", "TwentyTwo22LogDesc0Flavor" + "Application" + "Twentytwo22");}
    public static void twentytwo22testFun1(){
        // For index 1 the square equals the index. This method and method 0 are the only two where
        // the tag number matches the method number.
        AppLogger.getInstance().errorAndSave(
                "TwentyTwo22LogTag1", "TwentyTwo22LogDesc1Flavor" + "Application" + "Twentytwo22");}
    public static void twentytwo22testFun2(){
    // From index 2 on, the tag number outgrows the index: 2 times 2 gives TwentyTwo22LogTag4. Tags
    // 2 and 3 are skipped, so no method in this class logs them.
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag4", "TwentyTwo22LogDesc4Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun3(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag9", "TwentyTwo22LogDesc9Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun4(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag16", "TwentyTwo22LogDesc16Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun5(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag25", "TwentyTwo22LogDesc25Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun6(){
    // Index 6 gives 36. The gaps between successive tags widen by two each step (36 to 49 is 13,
    // and 49 to 64 is 15), because (n+1) squared minus n squared is 2n+1.
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag36", "TwentyTwo22LogDesc36Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun7(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag49", "TwentyTwo22LogDesc49Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun8(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag64", "TwentyTwo22LogDesc64Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun9(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag81", "TwentyTwo22LogDesc81Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun10(){
    // Index 10 produces the first three-digit tag number, 100, which lengthens both the tag and
    // the description string by one character.
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag100", "TwentyTwo22LogDesc100Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun11(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag121", "TwentyTwo22LogDesc121Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun12(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag144", "TwentyTwo22LogDesc144Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun13(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag169", "TwentyTwo22LogDesc169Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun14(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag196", "TwentyTwo22LogDesc196Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun15(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag225", "TwentyTwo22LogDesc225Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun16(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag256", "TwentyTwo22LogDesc256Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun17(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag289", "TwentyTwo22LogDesc289Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun18(){
    // Each method fetches the logger anew through getInstance instead of keeping it in a field, so
    // the class carries nothing between calls.
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag324", "TwentyTwo22LogDesc324Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun19(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag361", "TwentyTwo22LogDesc361Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun20(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag400", "TwentyTwo22LogDesc400Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun21(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag441", "TwentyTwo22LogDesc441Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun22(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag484", "TwentyTwo22LogDesc484Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun23(){
    // The description is built only from literals, so it is a constant expression. Changing its
    // wording means editing every method, because no shared constant supplies the prefix or the
    // suffix.
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag529", "TwentyTwo22LogDesc529Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun24(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag576", "TwentyTwo22LogDesc576Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun25(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag625", "TwentyTwo22LogDesc625Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun26(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag676", "TwentyTwo22LogDesc676Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun27(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag729", "TwentyTwo22LogDesc729Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun28(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag784", "TwentyTwo22LogDesc784Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun29(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag841", "TwentyTwo22LogDesc841Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun30(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag900", "TwentyTwo22LogDesc900Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun31(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag961", "TwentyTwo22LogDesc961Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun32(){
    // Index 32 gives 1024, the first four-digit tag number, and the squaring pattern holds to the
    // end of the class.
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun33(){
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089Flavor" + "Application" + "Twentytwo22");
}
    public static void twentytwo22testFun34(){
    // In the last method, 34 times 34 is 1156, the largest tag in the class. The same thirty-five
    // tag and description pairs also appear in TwentyTwo22TestFile3_16_9, so an entry on its own
    // does not show which of the two classes wrote it.
    AppLogger.getInstance().errorAndSave(
            "TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156Flavor" + "Application" + "Twentytwo22");
}
}
