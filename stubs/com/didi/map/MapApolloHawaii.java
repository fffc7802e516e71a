/*
 * Stand-in for the map SDK's Apollo flags (com.didi.map.MapApolloHawaii, not in the first commit):
 * the flags the route requests read, at their off values.
 */
package com.didi.map;

public class MapApolloHawaii {
    public static boolean isOpenFbRoadName() {
        return false;
    }
}
