/*
 * Defines thirty-five parameterless static methods, each of which passes one fixed tag and one
 * fixed message to errorAndSave on the object returned by AppLogger.getInstance(). The methods
 * share no fields and keep no state, so they can be called in any order, any number of times,
 * without creating an instance. Method k puts k squared into both its tag and its message, running
 * from 0 in twentytwo22testFun0 up to 1156 in twentytwo22testFun34. Since the class is concrete
 * and declares no instance methods, EmptyDriverMarker can require no abstract method from it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

// Java方法测试组件 - 文件9
public class TwentyTwo22TestFile3_15_9 implements EmptyDriverMarker {
    
    /**
     * Index 0 squared is 0, so this method uses tag TwentyTwo22LogTag0 and the message built just
     * below.
     */
    public static void twentytwo22testFun0() {
        // The three literals form a Java constant expression, so the message is the fixed,
        // interned text TwentyTwo22LogDesc0FlavorApplicationTwentytwo22 on every call.
        String twentytwo22testParam0Fun0 = "TwentyTwo22LogDesc0Flavor"+"Application"+"Twentytwo22";
        // getInstance() is looked up on every call rather than held in a field, and nothing here
        // catches what errorAndSave may throw, so any exception reaches the caller.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", twentytwo22testParam0Fun0);
    }
    
    /**
     * Index 1 squared is 1, used in tag TwentyTwo22LogTag1 and the matching Desc1 message.
     */
    public static void twentytwo22testFun1() {
        String twentytwo22testParam1Fun1 = "TwentyTwo22LogDesc1Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", twentytwo22testParam1Fun1);
    }
    
    /**
     * Index 2 squared is 4, used in tag TwentyTwo22LogTag4 and the matching Desc4 message.
     */
    public static void twentytwo22testFun2() {
        String twentytwo22testParam4Fun2 = "TwentyTwo22LogDesc4Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", twentytwo22testParam4Fun2);
    }
    
    /**
     * Index 3 squared is 9, used in tag TwentyTwo22LogTag9 and the matching Desc9 message.
     */
    public static void twentytwo22testFun3() {
        String twentytwo22testParam9Fun3 = "TwentyTwo22LogDesc9Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", twentytwo22testParam9Fun3);
    }
    
    /**
     * Index 4 squared is 16, used in tag TwentyTwo22LogTag16 and the matching Desc16 message.
     */
    public static void twentytwo22testFun4() {
        String twentytwo22testParam16Fun4 = "TwentyTwo22LogDesc16Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", twentytwo22testParam16Fun4);
    }
    
    /**
     * Index 5 squared is 25, used in tag TwentyTwo22LogTag25 and the matching Desc25 message.
     */
    public static void twentytwo22testFun5() {
        String twentytwo22testParam25Fun5 = "TwentyTwo22LogDesc25Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", twentytwo22testParam25Fun5);
    }
    
    /**
     * Index 6 squared is 36, used in tag TwentyTwo22LogTag36 and the matching Desc36 message.
     */
    public static void twentytwo22testFun6() {
        String twentytwo22testParam36Fun6 = "TwentyTwo22LogDesc36Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", twentytwo22testParam36Fun6);
    }
    
    /**
     * Index 7 squared is 49, used in tag TwentyTwo22LogTag49 and the matching Desc49 message.
     */
    public static void twentytwo22testFun7() {
        String twentytwo22testParam49Fun7 = "TwentyTwo22LogDesc49Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", twentytwo22testParam49Fun7);
    }
    
    /**
     * Index 8 squared is 64, used in tag TwentyTwo22LogTag64 and the matching Desc64 message.
     */
    public static void twentytwo22testFun8() {
        String twentytwo22testParam64Fun8 = "TwentyTwo22LogDesc64Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", twentytwo22testParam64Fun8);
    }
    
    /**
     * Index 9 squared is 81, used in tag TwentyTwo22LogTag81 and the matching Desc81 message.
     */
    public static void twentytwo22testFun9() {
        String twentytwo22testParam81Fun9 = "TwentyTwo22LogDesc81Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", twentytwo22testParam81Fun9);
    }
    
    /**
     * Index 10 squared is 100, used in tag TwentyTwo22LogTag100 and the matching Desc100 message.
     */
    public static void twentytwo22testFun10() {
        String twentytwo22testParam100Fun10 = "TwentyTwo22LogDesc100Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", twentytwo22testParam100Fun10);
    }
    
    /**
     * Index 11 squared is 121, used in tag TwentyTwo22LogTag121 and the matching Desc121 message.
     */
    public static void twentytwo22testFun11() {
        String twentytwo22testParam121Fun11 = "TwentyTwo22LogDesc121Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", twentytwo22testParam121Fun11);
    }
    
    /**
     * Index 12 squared is 144, used in tag TwentyTwo22LogTag144 and the matching Desc144 message.
     */
    public static void twentytwo22testFun12() {
        String twentytwo22testParam144Fun12 = "TwentyTwo22LogDesc144Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", twentytwo22testParam144Fun12);
    }
    
    /**
     * Index 13 squared is 169, used in tag TwentyTwo22LogTag169 and the matching Desc169 message.
     */
    public static void twentytwo22testFun13() {
        String twentytwo22testParam169Fun13 = "TwentyTwo22LogDesc169Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", twentytwo22testParam169Fun13);
    }
    
    /**
     * Index 14 squared is 196, used in tag TwentyTwo22LogTag196 and the matching Desc196 message.
     */
    public static void twentytwo22testFun14() {
        String twentytwo22testParam196Fun14 = "TwentyTwo22LogDesc196Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", twentytwo22testParam196Fun14);
    }
    
    /**
     * Index 15 squared is 225, used in tag TwentyTwo22LogTag225 and the matching Desc225 message.
     */
    public static void twentytwo22testFun15() {
        String twentytwo22testParam225Fun15 = "TwentyTwo22LogDesc225Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", twentytwo22testParam225Fun15);
    }
    
    /**
     * Index 16 squared is 256, used in tag TwentyTwo22LogTag256 and the matching Desc256 message.
     */
    public static void twentytwo22testFun16() {
        String twentytwo22testParam256Fun16 = "TwentyTwo22LogDesc256Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", twentytwo22testParam256Fun16);
    }
    
    /**
     * Index 17 squared is 289, used in tag TwentyTwo22LogTag289 and the matching Desc289 message.
     */
    public static void twentytwo22testFun17() {
        String twentytwo22testParam289Fun17 = "TwentyTwo22LogDesc289Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", twentytwo22testParam289Fun17);
    }
    
    /**
     * Index 18 squared is 324, used in tag TwentyTwo22LogTag324 and the matching Desc324 message.
     */
    public static void twentytwo22testFun18() {
        String twentytwo22testParam324Fun18 = "TwentyTwo22LogDesc324Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", twentytwo22testParam324Fun18);
    }
    
    /**
     * Index 19 squared is 361, used in tag TwentyTwo22LogTag361 and the matching Desc361 message.
     */
    public static void twentytwo22testFun19() {
        String twentytwo22testParam361Fun19 = "TwentyTwo22LogDesc361Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", twentytwo22testParam361Fun19);
    }
    
    /**
     * Index 20 squared is 400, used in tag TwentyTwo22LogTag400 and the matching Desc400 message.
     */
    public static void twentytwo22testFun20() {
        String twentytwo22testParam400Fun20 = "TwentyTwo22LogDesc400Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", twentytwo22testParam400Fun20);
    }
    
    /**
     * Index 21 squared is 441, used in tag TwentyTwo22LogTag441 and the matching Desc441 message.
     */
    public static void twentytwo22testFun21() {
        String twentytwo22testParam441Fun21 = "TwentyTwo22LogDesc441Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", twentytwo22testParam441Fun21);
    }
    
    /**
     * Index 22 squared is 484, used in tag TwentyTwo22LogTag484 and the matching Desc484 message.
     */
    public static void twentytwo22testFun22() {
        String twentytwo22testParam484Fun22 = "TwentyTwo22LogDesc484Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", twentytwo22testParam484Fun22);
    }
    
    /**
     * Index 23 squared is 529, used in tag TwentyTwo22LogTag529 and the matching Desc529 message.
     */
    public static void twentytwo22testFun23() {
        String twentytwo22testParam529Fun23 = "TwentyTwo22LogDesc529Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", twentytwo22testParam529Fun23);
    }
    
    /**
     * Index 24 squared is 576, used in tag TwentyTwo22LogTag576 and the matching Desc576 message.
     */
    public static void twentytwo22testFun24() {
        String twentytwo22testParam576Fun24 = "TwentyTwo22LogDesc576Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", twentytwo22testParam576Fun24);
    }
    
    /**
     * Index 25 squared is 625, used in tag TwentyTwo22LogTag625 and the matching Desc625 message.
     */
    public static void twentytwo22testFun25() {
        String twentytwo22testParam625Fun25 = "TwentyTwo22LogDesc625Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", twentytwo22testParam625Fun25);
    }
    
    /**
     * Index 26 squared is 676, used in tag TwentyTwo22LogTag676 and the matching Desc676 message.
     */
    public static void twentytwo22testFun26() {
        String twentytwo22testParam676Fun26 = "TwentyTwo22LogDesc676Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", twentytwo22testParam676Fun26);
    }
    
    /**
     * Index 27 squared is 729, used in tag TwentyTwo22LogTag729 and the matching Desc729 message.
     */
    public static void twentytwo22testFun27() {
        String twentytwo22testParam729Fun27 = "TwentyTwo22LogDesc729Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", twentytwo22testParam729Fun27);
    }
    
    /**
     * Index 28 squared is 784, used in tag TwentyTwo22LogTag784 and the matching Desc784 message.
     */
    public static void twentytwo22testFun28() {
        String twentytwo22testParam784Fun28 = "TwentyTwo22LogDesc784Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", twentytwo22testParam784Fun28);
    }
    
    /**
     * Index 29 squared is 841, used in tag TwentyTwo22LogTag841 and the matching Desc841 message.
     */
    public static void twentytwo22testFun29() {
        String twentytwo22testParam841Fun29 = "TwentyTwo22LogDesc841Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", twentytwo22testParam841Fun29);
    }
    
    /**
     * Index 30 squared is 900, used in tag TwentyTwo22LogTag900 and the matching Desc900 message.
     */
    public static void twentytwo22testFun30() {
        String twentytwo22testParam900Fun30 = "TwentyTwo22LogDesc900Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", twentytwo22testParam900Fun30);
    }
    
    /**
     * Index 31 squared is 961, used in tag TwentyTwo22LogTag961 and the matching Desc961 message.
     */
    public static void twentytwo22testFun31() {
        String twentytwo22testParam961Fun31 = "TwentyTwo22LogDesc961Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", twentytwo22testParam961Fun31);
    }
    
    /**
     * Index 32 squared is 1024, used in tag TwentyTwo22LogTag1024 and the matching Desc1024
     * message.
     */
    public static void twentytwo22testFun32() {
        String twentytwo22testParam1024Fun32 = "TwentyTwo22LogDesc1024Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", twentytwo22testParam1024Fun32);
    }
    
    /**
     * Index 33 squared is 1089, used in tag TwentyTwo22LogTag1089 and the matching Desc1089
     * message.
     */
    public static void twentytwo22testFun33() {
        String twentytwo22testParam1089Fun33 = "TwentyTwo22LogDesc1089Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", twentytwo22testParam1089Fun33);
    }
    
    /**
     * Index 34 squared is 1156, the largest in the class, used in tag TwentyTwo22LogTag1156 and
     * the matching Desc1156 message.
     */
    public static void twentytwo22testFun34() {
        String twentytwo22testParam1156Fun34 = "TwentyTwo22LogDesc1156Flavor"+"Application"+"Twentytwo22";
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", twentytwo22testParam1156Fun34);
    }
}
