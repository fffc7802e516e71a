/*
 * Writes fixed tag and message pairs to the application logger, one pair per static method, with
 * no state, arguments or return values. Each of the thirty-five methods fetches the logger through
 * AppLogger.getInstance() at call time and passes it two string literals, so the methods can be
 * called in any order and any number of times. The numeric suffix in both strings is the square of
 * the method's index, so method n logs a tag and message ending in n×n. The identical set of pairs
 * appears in TwentyTwo22TestFile0_17_1 and TwentyTwo22TestFile0_17_2, so the strings alone do not
 * tell which of these classes wrote an entry.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Declares no fields and no constructor, so Java supplies a public no-argument one, but every
 * member is static and callers need no instance. Since the class is concrete and implements none
 * of the interface's methods, EmptyDriverMarker declares no abstract method it requires.
 */
public class TwentyTwo22TestFile0_17_0 implements EmptyDriverMarker {
  /**
   * Index 0 squared is 0, so both strings end in 0; nothing is caught here, so any exception from
   * getInstance() or log() reaches the caller.
   */
  public static void twentytwo22testFun0() {
      AppLogger.getInstance().log("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
  }

  /**
   * Index 1 gives suffix 1, and 0 and 1 are the only indices whose suffix equals the index itself.
   */
  public static void twentytwo22testFun1() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun2() {
      AppLogger.getInstance().log("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
  }

  /**
   * From index 2 onward the suffix moves away from the index: index 3 gives 3×3 = 9, so the square
   * root of a logged number gives the method index.
   */
  public static void twentytwo22testFun3() {
      AppLogger.getInstance().log("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun4() {
      AppLogger.getInstance().log("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun5() {
      AppLogger.getInstance().log("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun6() {
      AppLogger.getInstance().log("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun7() {
      AppLogger.getInstance().log("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun8() {
      AppLogger.getInstance().log("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun9() {
      AppLogger.getInstance().log("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
  }

  /**
   * Index 10 yields 10×10 = 100, the first three-digit suffix.
   */
  public static void twentytwo22testFun10() {
      AppLogger.getInstance().log("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun11() {
      AppLogger.getInstance().log("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun12() {
      AppLogger.getInstance().log("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun13() {
      AppLogger.getInstance().log("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun14() {
      AppLogger.getInstance().log("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun15() {
      AppLogger.getInstance().log("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun16() {
      AppLogger.getInstance().log("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun17() {
      AppLogger.getInstance().log("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun18() {
      AppLogger.getInstance().log("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun19() {
      AppLogger.getInstance().log("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
  }

  /**
   * Index 20 gives 400; each step from index n−1 to n adds 2n−1 to the suffix, here 361 + 39 =
   * 400.
   */
  public static void twentytwo22testFun20() {
      AppLogger.getInstance().log("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun21() {
      AppLogger.getInstance().log("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun22() {
      AppLogger.getInstance().log("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun23() {
      AppLogger.getInstance().log("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun24() {
      AppLogger.getInstance().log("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun25() {
      AppLogger.getInstance().log("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun26() {
      AppLogger.getInstance().log("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun27() {
      AppLogger.getInstance().log("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun28() {
      AppLogger.getInstance().log("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun29() {
      AppLogger.getInstance().log("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun30() {
      AppLogger.getInstance().log("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun31() {
      AppLogger.getInstance().log("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
  }

  /**
   * Index 32 gives 1024, the first four-digit suffix.
   */
  public static void twentytwo22testFun32() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun33() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
  }

  /**
   * Index 34 is the highest, so 1156 is the largest suffix this class logs.
   */
  public static void twentytwo22testFun34() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
  }
}
