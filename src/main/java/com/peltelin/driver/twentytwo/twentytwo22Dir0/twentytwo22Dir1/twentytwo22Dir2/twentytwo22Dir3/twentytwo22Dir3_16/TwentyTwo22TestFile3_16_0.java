/*
 * Offers thirty-five static, argument-free methods that each pass one constant tag and one
 * constant message to errorAndSave on the object that AppLogger.getInstance() returns. No fields
 * exist, so the methods are independent of one another and need no call order and no instance. The
 * number embedded in each tag and message is the method's index squared, from 0 for
 * twentytwo22testFun0 to 1156 for twentytwo22testFun34. The class is concrete yet defines only
 * static methods, which means EmptyDriverMarker leaves it no abstract method to implement.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

// Java方法测试组件 - 文件0
public class TwentyTwo22TestFile3_16_0 implements EmptyDriverMarker {
    
    /**
     * 0 × 0 = 0, so this method logs under TwentyTwo22LogTag0 with the Desc0 message.
     */
    public static void twentytwo22testFun0() {
        // Joining three string literals with + yields a Java constant expression, so this local
        // always holds the same interned text, TwentyTwo22LogDesc0FlavorApplicationTwentytwo22.
        String twentytwo22testParam0Fun0 = "TwentyTwo22LogDesc0Flavor"+"Application"+"Twentytwo22";
        // The logger is fetched through getInstance() on each call instead of being stored, and
        // any exception from errorAndSave is not caught here and passes to the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", twentytwo22testParam0Fun0);
    }
    
    /**
     * 1 × 1 = 1, so this method logs under TwentyTwo22LogTag1 with the Desc1 message.
     */
    public static void twentytwo22testFun1() {
        String twentytwo22testParam1Fun1 = "TwentyTwo22LogDesc1Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", twentytwo22testParam1Fun1);
    }
    
    /**
     * 2 × 2 = 4, so this method logs under TwentyTwo22LogTag4 with the Desc4 message.
     */
    public static void twentytwo22testFun2() {
        String twentytwo22testParam4Fun2 = "TwentyTwo22LogDesc4Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", twentytwo22testParam4Fun2);
    }
    
    /**
     * 3 × 3 = 9, so this method logs under TwentyTwo22LogTag9 with the Desc9 message.
     */
    public static void twentytwo22testFun3() {
        String twentytwo22testParam9Fun3 = "TwentyTwo22LogDesc9Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", twentytwo22testParam9Fun3);
    }
    
    /**
     * 4 × 4 = 16, so this method logs under TwentyTwo22LogTag16 with the Desc16 message.
     */
    public static void twentytwo22testFun4() {
        String twentytwo22testParam16Fun4 = "TwentyTwo22LogDesc16Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", twentytwo22testParam16Fun4);
    }
    
    /**
     * 5 × 5 = 25, so this method logs under TwentyTwo22LogTag25 with the Desc25 message.
     */
    public static void twentytwo22testFun5() {
        String twentytwo22testParam25Fun5 = "TwentyTwo22LogDesc25Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", twentytwo22testParam25Fun5);
    }
    
    /**
     * 6 × 6 = 36, so this method logs under TwentyTwo22LogTag36 with the Desc36 message.
     */
    public static void twentytwo22testFun6() {
        String twentytwo22testParam36Fun6 = "TwentyTwo22LogDesc36Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", twentytwo22testParam36Fun6);
    }
    
    /**
     * 7 × 7 = 49, so this method logs under TwentyTwo22LogTag49 with the Desc49 message.
     */
    public static void twentytwo22testFun7() {
        String twentytwo22testParam49Fun7 = "TwentyTwo22LogDesc49Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", twentytwo22testParam49Fun7);
    }
    
    /**
     * 8 × 8 = 64, so this method logs under TwentyTwo22LogTag64 with the Desc64 message.
     */
    public static void twentytwo22testFun8() {
        String twentytwo22testParam64Fun8 = "TwentyTwo22LogDesc64Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", twentytwo22testParam64Fun8);
    }
    
    /**
     * 9 × 9 = 81, so this method logs under TwentyTwo22LogTag81 with the Desc81 message.
     */
    public static void twentytwo22testFun9() {
        String twentytwo22testParam81Fun9 = "TwentyTwo22LogDesc81Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", twentytwo22testParam81Fun9);
    }
    
    /**
     * 10 × 10 = 100, so this method logs under TwentyTwo22LogTag100 with the Desc100 message.
     */
    public static void twentytwo22testFun10() {
        String twentytwo22testParam100Fun10 = "TwentyTwo22LogDesc100Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", twentytwo22testParam100Fun10);
    }
    
    /**
     * 11 × 11 = 121, so this method logs under TwentyTwo22LogTag121 with the Desc121 message.
     */
    public static void twentytwo22testFun11() {
        String twentytwo22testParam121Fun11 = "TwentyTwo22LogDesc121Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", twentytwo22testParam121Fun11);
    }
    
    /**
     * 12 × 12 = 144, so this method logs under TwentyTwo22LogTag144 with the Desc144 message.
     */
    public static void twentytwo22testFun12() {
        String twentytwo22testParam144Fun12 = "TwentyTwo22LogDesc144Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", twentytwo22testParam144Fun12);
    }
    
    /**
     * 13 × 13 = 169, so this method logs under TwentyTwo22LogTag169 with the Desc169 message.
     */
    public static void twentytwo22testFun13() {
        String twentytwo22testParam169Fun13 = "TwentyTwo22LogDesc169Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", twentytwo22testParam169Fun13);
    }
    
    /**
     * 14 × 14 = 196, so this method logs under TwentyTwo22LogTag196 with the Desc196 message.
     */
    public static void twentytwo22testFun14() {
        String twentytwo22testParam196Fun14 = "TwentyTwo22LogDesc196Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", twentytwo22testParam196Fun14);
    }
    
    /**
     * 15 × 15 = 225, so this method logs under TwentyTwo22LogTag225 with the Desc225 message.
     */
    public static void twentytwo22testFun15() {
        String twentytwo22testParam225Fun15 = "TwentyTwo22LogDesc225Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", twentytwo22testParam225Fun15);
    }
    
    /**
     * 16 × 16 = 256, so this method logs under TwentyTwo22LogTag256 with the Desc256 message.
     */
    public static void twentytwo22testFun16() {
        String twentytwo22testParam256Fun16 = "TwentyTwo22LogDesc256Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", twentytwo22testParam256Fun16);
    }
    
    /**
     * 17 × 17 = 289, so this method logs under TwentyTwo22LogTag289 with the Desc289 message.
     */
    public static void twentytwo22testFun17() {
        String twentytwo22testParam289Fun17 = "TwentyTwo22LogDesc289Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", twentytwo22testParam289Fun17);
    }
    
    /**
     * 18 × 18 = 324, so this method logs under TwentyTwo22LogTag324 with the Desc324 message.
     */
    public static void twentytwo22testFun18() {
        String twentytwo22testParam324Fun18 = "TwentyTwo22LogDesc324Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", twentytwo22testParam324Fun18);
    }
    
    /**
     * 19 × 19 = 361, so this method logs under TwentyTwo22LogTag361 with the Desc361 message.
     */
    public static void twentytwo22testFun19() {
        String twentytwo22testParam361Fun19 = "TwentyTwo22LogDesc361Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", twentytwo22testParam361Fun19);
    }
    
    /**
     * 20 × 20 = 400, so this method logs under TwentyTwo22LogTag400 with the Desc400 message.
     */
    public static void twentytwo22testFun20() {
        String twentytwo22testParam400Fun20 = "TwentyTwo22LogDesc400Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", twentytwo22testParam400Fun20);
    }
    
    /**
     * 21 × 21 = 441, so this method logs under TwentyTwo22LogTag441 with the Desc441 message.
     */
    public static void twentytwo22testFun21() {
        String twentytwo22testParam441Fun21 = "TwentyTwo22LogDesc441Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", twentytwo22testParam441Fun21);
    }
    
    /**
     * 22 × 22 = 484, so this method logs under TwentyTwo22LogTag484 with the Desc484 message.
     */
    public static void twentytwo22testFun22() {
        String twentytwo22testParam484Fun22 = "TwentyTwo22LogDesc484Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", twentytwo22testParam484Fun22);
    }
    
    /**
     * 23 × 23 = 529, so this method logs under TwentyTwo22LogTag529 with the Desc529 message.
     */
    public static void twentytwo22testFun23() {
        String twentytwo22testParam529Fun23 = "TwentyTwo22LogDesc529Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", twentytwo22testParam529Fun23);
    }
    
    /**
     * 24 × 24 = 576, so this method logs under TwentyTwo22LogTag576 with the Desc576 message.
     */
    public static void twentytwo22testFun24() {
        String twentytwo22testParam576Fun24 = "TwentyTwo22LogDesc576Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", twentytwo22testParam576Fun24);
    }
    
    /**
     * 25 × 25 = 625, so this method logs under TwentyTwo22LogTag625 with the Desc625 message.
     */
    public static void twentytwo22testFun25() {
        String twentytwo22testParam625Fun25 = "TwentyTwo22LogDesc625Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", twentytwo22testParam625Fun25);
    }
    
    /**
     * 26 × 26 = 676, so this method logs under TwentyTwo22LogTag676 with the Desc676 message.
     */
    public static void twentytwo22testFun26() {
        String twentytwo22testParam676Fun26 = "TwentyTwo22LogDesc676Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", twentytwo22testParam676Fun26);
    }
    
    /**
     * 27 × 27 = 729, so this method logs under TwentyTwo22LogTag729 with the Desc729 message.
     */
    public static void twentytwo22testFun27() {
        String twentytwo22testParam729Fun27 = "TwentyTwo22LogDesc729Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", twentytwo22testParam729Fun27);
    }
    
    /**
     * 28 × 28 = 784, so this method logs under TwentyTwo22LogTag784 with the Desc784 message.
     */
    public static void twentytwo22testFun28() {
        String twentytwo22testParam784Fun28 = "TwentyTwo22LogDesc784Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", twentytwo22testParam784Fun28);
    }
    
    /**
     * 29 × 29 = 841, so this method logs under TwentyTwo22LogTag841 with the Desc841 message.
     */
    public static void twentytwo22testFun29() {
        String twentytwo22testParam841Fun29 = "TwentyTwo22LogDesc841Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", twentytwo22testParam841Fun29);
    }
    
    /**
     * 30 × 30 = 900, so this method logs under TwentyTwo22LogTag900 with the Desc900 message.
     */
    public static void twentytwo22testFun30() {
        String twentytwo22testParam900Fun30 = "TwentyTwo22LogDesc900Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", twentytwo22testParam900Fun30);
    }
    
    /**
     * 31 × 31 = 961, so this method logs under TwentyTwo22LogTag961 with the Desc961 message.
     */
    public static void twentytwo22testFun31() {
        String twentytwo22testParam961Fun31 = "TwentyTwo22LogDesc961Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", twentytwo22testParam961Fun31);
    }
    
    /**
     * 32 × 32 = 1024, so this method logs under TwentyTwo22LogTag1024 with the Desc1024 message.
     */
    public static void twentytwo22testFun32() {
        String twentytwo22testParam1024Fun32 = "TwentyTwo22LogDesc1024Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", twentytwo22testParam1024Fun32);
    }
    
    /**
     * 33 × 33 = 1089, so this method logs under TwentyTwo22LogTag1089 with the Desc1089 message.
     */
    public static void twentytwo22testFun33() {
        String twentytwo22testParam1089Fun33 = "TwentyTwo22LogDesc1089Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", twentytwo22testParam1089Fun33);
    }
    
    /**
     * 34 × 34 = 1156, the last and largest in this class, so this method logs under
     * TwentyTwo22LogTag1156 with the Desc1156 message.
     */
    public static void twentytwo22testFun34() {
        String twentytwo22testParam1156Fun34 = "TwentyTwo22LogDesc1156Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", twentytwo22testParam1156Fun34);
    }
}
