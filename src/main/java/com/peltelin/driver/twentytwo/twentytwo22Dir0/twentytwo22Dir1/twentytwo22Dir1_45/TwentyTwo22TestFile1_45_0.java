/*
 * Groups thirty-five static void methods with no parameters; each fetches AppLogger.getInstance()
 * and passes errorAndSave one fixed tag and one fixed description. No fields exist, so nothing is
 * shared between the methods in this class and they may be called in any order. Method n puts n
 * squared on both strings, for example method 12 uses 144. The bodies repeat those of
 * TwentyTwo22TestFile1_44_9 and TwentyTwo22TestFile1_45_1 string for string, so a tag changed here
 * stays unchanged there.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 测试类0
 */
public class TwentyTwo22TestFile1_45_0 implements EmptyDriverMarker {

    // 测试函数 0
    public static void twentytwo22testFun0(){
        // 0 times 0 is 0, the suffix on both strings.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    // 测试函数 1
    public static void twentytwo22testFun1(){
        // 1 times 1 is 1, so tag and method number agree.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    // 测试函数 2
    public static void twentytwo22testFun2(){
        // 2 times 2 is 4; numbers diverge from here.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    // 测试函数 3
    public static void twentytwo22testFun3(){
        // 3 times 3 is 9.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    // 测试函数 4
    public static void twentytwo22testFun4(){
        // 4 times 4 is 16.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    // 测试函数 5
    public static void twentytwo22testFun5(){
        // 5 times 5 is 25.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25","TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    // 测试函数 6
    public static void twentytwo22testFun6(){
        // 6 times 6 is 36.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36","TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    // 测试函数 7
    public static void twentytwo22testFun7(){
        // 7 times 7 is 49.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49","TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    // 测试函数 8
    public static void twentytwo22testFun8(){
        // 8 times 8 is 64.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64","TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    // 测试函数 9
    public static void twentytwo22testFun9(){
        // 9 times 9 is 81.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81","TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    // 测试函数 10
    public static void twentytwo22testFun10(){
        // 10 times 10 is 100.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100","TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    // 测试函数 11
    public static void twentytwo22testFun11(){
        // 11 times 11 is 121.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121","TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    // 测试函数 12
    public static void twentytwo22testFun12(){
        // 12 times 12 is 144.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144","TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    // 测试函数 13
    public static void twentytwo22testFun13(){
        // 13 times 13 is 169.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169","TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    // 测试函数 14
    public static void twentytwo22testFun14(){
        // 14 times 14 is 196.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196","TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    // 测试函数 15
    public static void twentytwo22testFun15(){
        // 15 times 15 is 225.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225","TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    // 测试函数 16
    public static void twentytwo22testFun16(){
        // 16 times 16 is 256.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256","TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    // 测试函数 17
    public static void twentytwo22testFun17(){
        // 17 times 17 is 289.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289","TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    // 测试函数 18
    public static void twentytwo22testFun18(){
        // 18 times 18 is 324.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324","TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    // 测试函数 19
    public static void twentytwo22testFun19(){
        // 19 times 19 is 361.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361","TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    // 测试函数 20
    public static void twentytwo22testFun20(){
        // 20 times 20 is 400.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400","TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    // 测试函数 21
    public static void twentytwo22testFun21(){
        // 21 times 21 is 441.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441","TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    // 测试函数 22
    public static void twentytwo22testFun22(){
        // 22 times 22 is 484.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484","TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    // 测试函数 23
    public static void twentytwo22testFun23(){
        // 23 times 23 is 529.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529","TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    // 测试函数 24
    public static void twentytwo22testFun24(){
        // 24 times 24 is 576.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576","TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    // 测试函数 25
    public static void twentytwo22testFun25(){
        // 25 times 25 is 625.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625","TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    // 测试函数 26
    public static void twentytwo22testFun26(){
        // 26 times 26 is 676.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676","TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    // 测试函数 27
    public static void twentytwo22testFun27(){
        // 27 times 27 is 729.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729","TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    // 测试函数 28
    public static void twentytwo22testFun28(){
        // 28 times 28 is 784.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784","TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    // 测试函数 29
    public static void twentytwo22testFun29(){
        // 29 times 29 is 841.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841","TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    // 测试函数 30
    public static void twentytwo22testFun30(){
        // 30 times 30 is 900.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900","TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    // 测试函数 31
    public static void twentytwo22testFun31(){
        // 31 times 31 is 961.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961","TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    // 测试函数 32
    public static void twentytwo22testFun32(){
        // 32 times 32 is 1024.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    // 测试函数 33
    public static void twentytwo22testFun33(){
        // 33 times 33 is 1089.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    // 测试函数 34
    public static void twentytwo22testFun34(){
        // 34 times 34 is 1156, the last and largest suffix.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }

}
