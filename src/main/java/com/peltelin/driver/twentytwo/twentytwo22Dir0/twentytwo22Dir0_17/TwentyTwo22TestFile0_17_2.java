/*
 * Logs a fixed tag and description through AppLogger.getInstance().log from each of thirty-five
 * static methods, and holds no fields or other state. Control goes straight from the caller into
 * one logger call and back, with no branching, so call order does not matter and repeating a call
 * repeats the same entry. For method twentytwo22testFun n both literals carry the suffix n
 * squared; for example, method 7 logs suffix 49. The same thirty-five pairs are logged by
 * TwentyTwo22TestFile0_17_0 and TwentyTwo22TestFile0_17_1 as well, so telling the three classes
 * apart in a log needs something other than these strings.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class has no instance members and declares no constructor, so the default public one exists
 * but is not needed to reach the static methods; implementing EmptyDriverMarker without any
 * overriding method means that interface has no abstract methods.
 */
public class TwentyTwo22TestFile0_17_2 implements EmptyDriverMarker {
  /**
   * Index 0 squared is 0; the logger is looked up anew on every call instead of being held in a
   * field, and any exception it throws is not caught here.
   */
  public static void twentytwo22testFun0() {
      AppLogger.getInstance().log("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun1() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun2() {
      AppLogger.getInstance().log("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun3() {
      AppLogger.getInstance().log("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
  }

  /**
   * Index 4 gives 4×4 = 16; the suffix grows by 2n−1 per method, here 9 + 7 = 16.
   */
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

  public static void twentytwo22testFun10() {
      AppLogger.getInstance().log("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun11() {
      AppLogger.getInstance().log("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
  }

  /**
   * Index 12 gives 144, so a log line ending in 144 points to this method and to its twins in the
   * sibling classes.
   */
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
   * Indices that are multiples of 10 give suffixes ending in 00, here 20×20 = 400.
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

  /**
   * Index 27 gives 729; tag number and description number match, as in every method of this class.
   */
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
   * Last and highest index, 34, gives 34×34 = 1156, the largest suffix in this class.
   */
  public static void twentytwo22testFun34() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
  }
}
