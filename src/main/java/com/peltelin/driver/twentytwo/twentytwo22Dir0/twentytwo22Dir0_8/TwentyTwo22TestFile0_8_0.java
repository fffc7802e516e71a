/*
 * Sends 35 fixed error entries, one per static method, each through a single errorAndSave call on
 * the object that AppLogger.getInstance() returns. Both arguments are string literals, and the
 * class holds no fields, so no call depends on an earlier one. The methods can run in any order or
 * repeatedly. Method k passes the tag number k * k, and its description embeds the same number
 * between a fixed prefix and a fixed suffix.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * No instance method is declared, so implementing EmptyDriverMarker adds a type to the class and
 * nothing more. All the behaviour sits in the static methods, which need no instance.
 */
public class TwentyTwo22TestFile0_8_0 implements EmptyDriverMarker {

    // 测试方法 0 - 调用日志 api
    public static void twentytwo22testFun0() {
        // Method 0 logs tag number 0 = 0 * 0. Exceptions from getInstance or errorAndSave are not
        // caught here and propagate to whoever called this method.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0",
                "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
    }

    // 测试方法 1 - 调用日志 api
    public static void twentytwo22testFun1() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1",
                "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
    }

    // 测试方法 2 - 调用日志 api
    public static void twentytwo22testFun2() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4",
                "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
    }

    // 测试方法 3 - 调用日志 api
    public static void twentytwo22testFun3() {
        // Method 3 passes 3 * 3 = 9, so the index and the tag number stop agreeing after method 1.
        // Look up an entry by the squared number, not by the method index.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9",
                "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
    }

    // 测试方法 4 - 调用日志 api
    public static void twentytwo22testFun4() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16",
                "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
    }

    // 测试方法 5 - 调用日志 api
    public static void twentytwo22testFun5() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25",
                "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
    }

    // 测试方法 6 - 调用日志 api
    public static void twentytwo22testFun6() {
        // Method 6 passes 36. The step from the previous tag, 25, is 2 * 5 + 1 = 11.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36",
                "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
    }

    // 测试方法 7 - 调用日志 api
    public static void twentytwo22testFun7() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49",
                "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
    }

    // 测试方法 8 - 调用日志 api
    public static void twentytwo22testFun8() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64",
                "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
    }

    // 测试方法 9 - 调用日志 api
    public static void twentytwo22testFun9() {
        // Method 9 uses 81 = 9 * 9, the last two-digit tag. Method 10 moves to 100.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81",
                "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
    }

    // 测试方法 10 - 调用日志 api
    public static void twentytwo22testFun10() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100",
                "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
    }

    // 测试方法 11 - 调用日志 api
    public static void twentytwo22testFun11() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121",
                "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
    }

    // 测试方法 12 - 调用日志 api
    public static void twentytwo22testFun12() {
        // Method 12 passes 144 = 12 * 12 in both literals. A changed number must be changed in
        // both strings to keep them matched.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144",
                "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
    }

    // 测试方法 13 - 调用日志 api
    public static void twentytwo22testFun13() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169",
                "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
    }

    // 测试方法 14 - 调用日志 api
    public static void twentytwo22testFun14() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196",
                "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
    }

    // 测试方法 15 - 调用日志 api
    public static void twentytwo22testFun15() {
        // Method 15 uses 225 = 15 * 15. The description suffix FlavorApplicationTwentytwo22 is
        // identical across all 35 methods.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225",
                "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
    }

    // 测试方法 16 - 调用日志 api
    public static void twentytwo22testFun16() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256",
                "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
    }

    // 测试方法 17 - 调用日志 api
    public static void twentytwo22testFun17() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289",
                "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
    }

    // 测试方法 18 - 调用日志 api
    public static void twentytwo22testFun18() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324",
                "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
    }

    // 测试方法 19 - 调用日志 api
    public static void twentytwo22testFun19() {
        // Method 19 passes 361 = 19 * 19. Method 20 follows with 400, a step of 2 * 19 + 1 = 39.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361",
                "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
    }

    // 测试方法 20 - 调用日志 api
    public static void twentytwo22testFun20() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400",
                "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
    }

    // 测试方法 21 - 调用日志 api
    public static void twentytwo22testFun21() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441",
                "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
    }

    // 测试方法 22 - 调用日志 api
    public static void twentytwo22testFun22() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484",
                "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
    }

    // 测试方法 23 - 调用日志 api
    public static void twentytwo22testFun23() {
        // Method 23 uses 529 = 23 * 23 for both the tag and the description number.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529",
                "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
    }

    // 测试方法 24 - 调用日志 api
    public static void twentytwo22testFun24() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576",
                "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
    }

    // 测试方法 25 - 调用日志 api
    public static void twentytwo22testFun25() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625",
                "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
    }

    // 测试方法 26 - 调用日志 api
    public static void twentytwo22testFun26() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676",
                "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
    }

    // 测试方法 27 - 调用日志 api
    public static void twentytwo22testFun27() {
        // Method 27 passes 729 = 27 * 27. The call returns nothing, so the method gives its caller
        // no sign of whether the entry was written.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729",
                "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
    }

    // 测试方法 28 - 调用日志 api
    public static void twentytwo22testFun28() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784",
                "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
    }

    // 测试方法 29 - 调用日志 api
    public static void twentytwo22testFun29() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841",
                "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
    }

    // 测试方法 30 - 调用日志 api
    public static void twentytwo22testFun30() {
        // Method 30 uses 900 = 30 * 30, the largest three-digit tag in this class. Method 31 uses
        // 961 and method 32 reaches 1024.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900",
                "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
    }

    // 测试方法 31 - 调用日志 api
    public static void twentytwo22testFun31() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961",
                "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
    }

    // 测试方法 32 - 调用日志 api
    public static void twentytwo22testFun32() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024",
                "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
    }

    // 测试方法 33 - 调用日志 api
    public static void twentytwo22testFun33() {
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089",
                "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
    }

    // 测试方法 34 - 调用日志 api
    public static void twentytwo22testFun34() {
        // Method 34 closes the series with 1156 = 34 * 34. Continuing the pattern, a method 35
        // would pass 1225 in both strings.
        AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156",
                "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
    }
}
