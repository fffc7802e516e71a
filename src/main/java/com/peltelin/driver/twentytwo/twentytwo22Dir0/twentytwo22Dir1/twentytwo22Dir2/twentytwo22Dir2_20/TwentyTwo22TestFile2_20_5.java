/*
 * Emits a fixed error log entry from each of its thirty-five static methods. Each method takes no
 * parameters, returns nothing, gets the logger with AppLogger.getInstance(), and calls
 * errorAndSave once with constant tag and description strings. Nothing is stored or shared between
 * methods, so calls may come in any order and any number of times. The number embedded in both
 * strings of method k is k squared, starting at 0 and ending at 1156.
 */
package com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20;

import com.peltelin.driver.EmptyDriverMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * No fields and no constructor are declared, so instances carry no data, and callers use the class
 * only through its static methods. All members are static, so the EmptyDriverMarker interface it
 * implements can require no abstract instance method beyond those covered by defaults or Object.
 * The same tag and description pairs, method for method, are used in TwentyTwo22TestFile2_20_3 and
 * TwentyTwo22TestFile2_20_4, so an entry's text does not identify which of these classes produced
 * it.
 */
public class TwentyTwo22TestFile2_20_5 implements EmptyDriverMarker {

	/**
	 * Index 0 logs number 0. With no try or catch, a failure in getInstance or errorAndSave
	 * propagates to the caller.
	 */
	public static void twentytwo22testFun0(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag0", "TwentyTwo22LogDesc0FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun1(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1", "TwentyTwo22LogDesc1FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun2(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag4", "TwentyTwo22LogDesc4FlavorApplicationTwentytwo22");
	}

	/**
	 * Method 3 logs 3 * 3 = 9, not 3. To find a method's entry in the log, square its index.
	 */
	public static void twentytwo22testFun3(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag9", "TwentyTwo22LogDesc9FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun4(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag16", "TwentyTwo22LogDesc16FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun5(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag25", "TwentyTwo22LogDesc25FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun6(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag36", "TwentyTwo22LogDesc36FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun7(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag49", "TwentyTwo22LogDesc49FlavorApplicationTwentytwo22");
	}

	/**
	 * Method 8 gives 8 * 8 = 64 in both strings. Every method here keeps the tag number and the
	 * description number equal, so change them together.
	 */
	public static void twentytwo22testFun8(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag64", "TwentyTwo22LogDesc64FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun9(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag81", "TwentyTwo22LogDesc81FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun10(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag100", "TwentyTwo22LogDesc100FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun11(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag121", "TwentyTwo22LogDesc121FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun12(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag144", "TwentyTwo22LogDesc144FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun13(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag169", "TwentyTwo22LogDesc169FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun14(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag196", "TwentyTwo22LogDesc196FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun15(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag225", "TwentyTwo22LogDesc225FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun16(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag256", "TwentyTwo22LogDesc256FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun17(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag289", "TwentyTwo22LogDesc289FlavorApplicationTwentytwo22");
	}

	/**
	 * Method 18 gives 18 * 18 = 324.
	 */
	public static void twentytwo22testFun18(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag324", "TwentyTwo22LogDesc324FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun19(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag361", "TwentyTwo22LogDesc361FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun20(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag400", "TwentyTwo22LogDesc400FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun21(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag441", "TwentyTwo22LogDesc441FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun22(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag484", "TwentyTwo22LogDesc484FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun23(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag529", "TwentyTwo22LogDesc529FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun24(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag576", "TwentyTwo22LogDesc576FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun25(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag625", "TwentyTwo22LogDesc625FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun26(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag676", "TwentyTwo22LogDesc676FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun27(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag729", "TwentyTwo22LogDesc729FlavorApplicationTwentytwo22");
	}

	/**
	 * Method 28 gives 28 * 28 = 784. Neighbouring methods differ by an odd step, here 784 - 729 =
	 * 55 = 2 * 28 - 1.
	 */
	public static void twentytwo22testFun28(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag784", "TwentyTwo22LogDesc784FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun29(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag841", "TwentyTwo22LogDesc841FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun30(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag900", "TwentyTwo22LogDesc900FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun31(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag961", "TwentyTwo22LogDesc961FlavorApplicationTwentytwo22");
	}

	/**
	 * Method 32 gives 32 * 32 = 1024, the first four-digit number in the sequence.
	 */
	public static void twentytwo22testFun32(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1024", "TwentyTwo22LogDesc1024FlavorApplicationTwentytwo22");
	}

	public static void twentytwo22testFun33(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1089", "TwentyTwo22LogDesc1089FlavorApplicationTwentytwo22");
	}

	/**
	 * The last method, index 34, logs 34 * 34 = 1156, the largest number in the class. The next
	 * method in the pattern would use 35 * 35 = 1225 in both strings.
	 */
	public static void twentytwo22testFun34(){
		AppLogger.getInstance().errorAndSave("TwentyTwo22LogTag1156", "TwentyTwo22LogDesc1156FlavorApplicationTwentytwo22");
	}

    
}
