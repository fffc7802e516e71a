/*
 * Stand-in for the map SDK's Apollo feature flags (com.didi.map.common.ApolloHawaii, not in the
 * first commit): the flags the route guidance side reads, at their off values.
 */
package com.didi.map.common;

public class ApolloHawaii {
    /** whether route answers carry the junction (MJO) models */
    public static boolean MJO_ENABLED = false;
}
