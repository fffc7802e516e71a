/*
 * Sends thirty-five constant tag and message pairs to the logger obtained from
 * AppLogger.getInstance(), one pair per static method and nothing else. No method reads or writes
 * state, takes arguments or returns a value, so callers may invoke them in any order or
 * repeatedly, and each call issues exactly one log() call. The number in both strings is the
 * method index multiplied by itself, from 0 for twentytwo22testFun0 up to 1156 for
 * twentytwo22testFun34. TwentyTwo22TestFile0_17_0 and TwentyTwo22TestFile0_17_2 log exactly the
 * same pairs, so an entry's text does not identify which of the three classes produced it.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Only static methods and no fields are declared, so nothing is shared between calls and no object
 * needs to be created; because this concrete class overrides nothing, EmptyDriverMarker cannot
 * declare an abstract method.
 */
public class TwentyTwo22TestFile0_17_1 implements EmptyDriverMarker {
  /**
   * Index 0 maps to suffix 0; with no try block, a failure inside getInstance() or log()
   * propagates straight out of this method.
   */
  public static void twentytwo22testFun0() {
      AppLogger.getInstance().log("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun1() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
  }

  /**
   * Index 2 gives 2×2 = 4, which is why the number jumps from 1 to 4 between consecutive methods.
   */
  public static void twentytwo22testFun2() {
      AppLogger.getInstance().log("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun3() {
      AppLogger.getInstance().log("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun4() {
      AppLogger.getInstance().log("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
  }

  /**
   * Index 5 gives 25; the gap from the previous suffix 16 is 9, that is 2×5−1, and the gaps grow
   * by 2 per method.
   */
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
   * Index 12 gives 12×12 = 144; to find the method behind a logged suffix, take its square root.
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

  public static void twentytwo22testFun20() {
      AppLogger.getInstance().log("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
  }

  /**
   * Index 21 gives 441, and within each method of this class the tag and message carry the same
   * number.
   */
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
   * Index 32 gives 1024, the first suffix with four digits, so the strings lengthen from here on.
   */
  public static void twentytwo22testFun32() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
  }

  public static void twentytwo22testFun33() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
  }

  /**
   * Final method: 34×34 = 1156 is the largest suffix logged by this class.
   */
  public static void twentytwo22testFun34() {
      AppLogger.getInstance().log("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
  }
}
