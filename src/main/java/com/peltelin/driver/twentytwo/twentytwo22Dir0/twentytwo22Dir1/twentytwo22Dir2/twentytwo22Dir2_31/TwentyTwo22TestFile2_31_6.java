/*
 * Writes fixed error log entries. Each of the thirty-five static methods makes one call to
 * errorAndSave on the object that AppLogger.getInstance() returns, passing a constant tag and a
 * constant description. The class has no fields, so the methods share no state, need no setup, and
 * can be called in any order or repeatedly. For method n, both strings carry n squared:
 * twentytwo22testFun3 logs TwentyTwo22LogTag9 with
 * TwentyTwo22LogDesc9FlavorApplicationTwentytwo22. The sibling classes TwentyTwo22TestFile2_31_7
 * and TwentyTwo22TestFile2_31_8 in this package pass exactly the same string pairs.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements EmptyDriverMarker but declares no fields, instance methods or constructor. Java
 * therefore supplies a public no-argument constructor, although every method here is static and is
 * called on the class, not on an object.
 */
public class TwentyTwo22TestFile2_31_6 implements EmptyDriverMarker{

        /**
         * Index 0 squared is 0, giving TwentyTwo22LogTag0. The method returns nothing, and an
         * exception from getInstance or errorAndSave reaches the caller because nothing here
         * catches it.
         */
        public static void twentytwo22testFun0() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0","TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
        }

        /**
         * Index 1 squared is still 1. From index 2 on, the number in the strings no longer matches
         * the method's own index.
         */
        public static void twentytwo22testFun1() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1","TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
        }

        /**
         * Index 2 gives TwentyTwo22LogTag4, the first method where the tag number and the method
         * number differ. To find a method by its tag, take the square root of the tag number
         * rather than reading it directly.
         */
        public static void twentytwo22testFun2() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4","TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun3() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9","TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
        }

        /**
         * Index 4 squared is 16. In every method, the tag and the description carry the same
         * number, so editing one string without the other breaks that pairing.
         */
        public static void twentytwo22testFun4() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16","TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun5() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25","TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
        }

        /**
         * Six times six gives 36 in both strings. The logger is fetched again on each call rather
         * than kept in a field.
         */
        public static void twentytwo22testFun6() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36","TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun7() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49","TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun8() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64","TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
        }

        /**
         * Index 9 squared is 81, the last two-digit value. Tag numbers reach three digits at index
         * 10.
         */
        public static void twentytwo22testFun9() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81","TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
        }

        /**
         * Index 10 gives 100, the first three-digit tag. Tag length therefore varies, and code
         * that extracts the number cannot assume a fixed width.
         */
        public static void twentytwo22testFun10() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100","TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun11() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121","TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun12() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144","TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
        }

        /**
         * Index 13 squared is 169. The description adds FlavorApplicationTwentytwo22 after the
         * same number, with no separator.
         */
        public static void twentytwo22testFun13() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169","TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun14() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196","TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun15() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225","TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
        }

        /**
         * Index 16 gives 256 in both arguments.
         */
        public static void twentytwo22testFun16() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256","TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun17() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289","TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun18() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324","TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun19() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361","TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
        }

        /**
         * Index 20 squared is 400. Like every method here, it takes no arguments, so the logged
         * text never varies between calls.
         */
        public static void twentytwo22testFun20() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400","TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun21() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441","TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun22() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484","TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
        }

        /**
         * Index 23 gives 529. Calling this method twice makes two identical errorAndSave calls,
         * because nothing records that it has already run.
         */
        public static void twentytwo22testFun23() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529","TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun24() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576","TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun25() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625","TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun26() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676","TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
        }

        /**
         * Index 27 squared is 729.
         */
        public static void twentytwo22testFun27() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729","TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun28() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784","TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun29() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841","TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
        }

        /**
         * Index 30 squared is 900, the largest three-digit value in this class.
         */
        public static void twentytwo22testFun30() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900","TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun31() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961","TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
        }

        /**
         * Index 32 gives 1024, the first four-digit tag.
         */
        public static void twentytwo22testFun32() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024","TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
        }

        public static void twentytwo22testFun33() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089","TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
        }

        /**
         * Last method: 34 times 34 is 1156. Following the same pattern, a twentytwo22testFun35
         * would pass 1225.
         */
        public static void twentytwo22testFun34() {
            // TwentyTwoTestAPI
            AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156","TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
        }


}
