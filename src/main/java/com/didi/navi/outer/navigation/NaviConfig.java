package com.didi.navi.outer.navigation;

/**
 * The navigation's settings: the single settings handed to it.
 */
public class NaviConfig {

    /** One setting: its type, its value and any extra text. */
    public static class Setting {
        /**
         * All three are public and unset, so type and value read 0 and extra reads null.
         */
        public int type;
        public String extra;
        public int value;
    }
}
