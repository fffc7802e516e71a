package com.didi.common.navigation.data;

/**
 * A detail of the route (a speed limit, a toll and the like): its type, its text and its value.
 */
public class RouteDetail {
    /**
     * Unset fields keep their defaults: 0 for type and value, null for content.
     */
    public int type;
    public String content;
    public int value;
}
