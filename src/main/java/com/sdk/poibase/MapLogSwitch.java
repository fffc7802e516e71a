/*
 * Reports whether the remote map-log toggle allows logging. Returns false when the toggle library
 * fails to link at runtime.
 */
package com.sdk.poibase;

public class MapLogSwitch {

    private static final String SWITCH_KEY = "map_log_enable_switcher_2";

    public static boolean isMapLogEnabled() {
        try {
            return com.didichuxing.apollo.sdk.Apollo.getToggle(SWITCH_KEY).allow();
        } catch (IncompatibleClassChangeError exception) {
        }
        return false;
    }
}
