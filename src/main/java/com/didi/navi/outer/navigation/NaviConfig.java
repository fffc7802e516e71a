package com.didi.navi.outer.navigation;

/**
 * The navigation's settings: the navigation mode and the single settings handed to it.
 */
public class NaviConfig {

    /** The navigation mode: 2 is the passenger's view of the driver's navigation. */
    public static volatile int naviMode;

    /** One setting: its type, its value and any extra text. */
    public static class Setting {
        public int type;
        public String extra;
        public int value;
    }
}
