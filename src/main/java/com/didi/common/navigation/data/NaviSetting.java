package com.didi.common.navigation.data;

/**
 * One navigation setting: its type, its value and any extra text.
 */
public class NaviSetting {
    /**
     * Unset fields keep their defaults: 0 for type and value, null for extra.
     */
    public int type;
    public String extra;
    public int value;
}
