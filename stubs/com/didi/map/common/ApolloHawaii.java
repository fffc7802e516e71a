/*
 * Stand-in for the map SDK's Apollo feature flags (com.didi.map.common.ApolloHawaii, not in the
 * first commit): the flags the route guidance side reads, at their off values.
 */
package com.didi.map.common;

public class ApolloHawaii {
    /** whether route answers carry the junction (MJO) models */
    public static boolean MJO_ENABLED = false;

    /** whether the day/night times are also asked from the weather service */
    public static boolean getTwilightFromNet() {
        return true;
    }

    /** minutes added to the sunrise the weather service gives */
    public static String getSunriseExtra() {
        return "0";
    }

    /** minutes added to the sunset the weather service gives */
    public static String getSunsetExtra() {
        return "0";
    }
}
