/*
 * Declares shared codes and values as constants, used by name from classes that implement or
 * reference the interface. The CODE constants run from 1 to 21 with no entry for 18. Several
 * distinct names hold one value: VALUE_C, VALUE_O, VALUE_R and VALUE_U are all "2", and
 * LOWER_VALUE_AD and LOWER_VALUE_AE are both 4. Code that compares against a value therefore
 * cannot tell which name produced it.
 */
package com.peltelin.driver.gsui.audiorecorder.model;

/**
 * Fields in an interface are implicitly public static final, so the explicit modifiers on each
 * constant change nothing.
 */
public interface RecordCodes {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;

    /**
     * Nested interfaces are implicitly static. Most values here are Strings and must be compared
     * with equals rather than ==, while LOWER_VALUE_AA through LOWER_VALUE_AH and LOWER_VALUE_O
     * are ints.
     */
    public static interface RecordCodeValues {
        public static final String VALUE_A = "0";
        public static final String VALUE_B = "1";
        public static final String VALUE_C = "2";
        public static final String VALUE_D = "9";
        public static final String VALUE_E = "3";
        public static final String VALUE_F = "4";
        public static final String VALUE_G = "10";
        public static final String VALUE_H = "5";
        public static final String VALUE_I = "6";
        public static final String VALUE_J = "7";
        public static final String VALUE_K = "8";
        public static final String VALUE_L = "11";
        public static final String VALUE_M = "12";
        public static final String VALUE_N = "13";
        /**
         * Holds the same string as VALUE_C. A switch on String cannot use both as case labels,
         * because equal constant labels do not compile.
         */
        public static final String VALUE_O = "2";
        public static final String VALUE_P = "3";
        public static final String VALUE_Q = "1";
        public static final String VALUE_R = "2";
        public static final String VALUE_S = "0";
        public static final String VALUE_T = "1";
        public static final String VALUE_U = "2";
        public static final String VALUE_V = "3";
        public static final String VALUE_W = "4";
        public static final String VALUE_X = "5";
        public static final String VALUE_Y = "6";
        public static final String VALUE_Z = "1";


        /**
         * A String "1", unlike the int LOWER_VALUE_AA that also holds 1. Comparing one with the
         * other needs a conversion first.
         */
        public static final String LOWER_VALUE_A = "1";

        public static final int LOWER_VALUE_AA = 1;
        public static final int LOWER_VALUE_AB = 2;
        public static final int LOWER_VALUE_AC = 3;
        public static final int LOWER_VALUE_AD = 4;
        /**
         * Holds the same value as LOWER_VALUE_AD, so the two cannot both be case labels in one
         * switch over an int.
         */
        public static final int LOWER_VALUE_AE = 4;
        public static final int LOWER_VALUE_AF = 5;
        public static final int LOWER_VALUE_AG = 6;
        public static final int LOWER_VALUE_AH = 7;

        public static final String LOWER_VALUE_B = "0";
        public static final String LOWER_VALUE_C = "1";
        public static final String LOWER_VALUE_D = "2";
        public static final String LOWER_VALUE_E = "3";
        public static final String LOWER_VALUE_F = "4";
        public static final String LOWER_VALUE_G = "1";
        public static final String LOWER_VALUE_H = "0";
        public static final String LOWER_VALUE_I = "1";
        public static final String LOWER_VALUE_J = "0";
        public static final String LOWER_VALUE_K = "0";
        public static final String LOWER_VALUE_L = "1";
        public static final String LOWER_VALUE_M = "2";
        public static final String LOWER_VALUE_N = "3";
        /**
         * The only negative value in this interface, and an int among the mostly String constants
         * around it.
         */
        public static final int LOWER_VALUE_O = -1;

        public static final String LOWER_VALUE_P = "0";
        public static final String LOWER_VALUE_Q = "2";
        public static final String LOWER_VALUE_R = "3";
        public static final String LOWER_VALUE_S = "4";
        public static final String LOWER_VALUE_T = "5";
        public static final String LOWER_VALUE_U = "7";
        public static final String LOWER_VALUE_V = "1";
        public static final String LOWER_VALUE_W = "2";
        public static final String LOWER_VALUE_X = "3";
        public static final String LOWER_VALUE_Y = "4";
        public static final String LOWER_VALUE_Z = "1";

    }
}
