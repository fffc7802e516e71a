package com.didi.common.navigation.data;

/**
 * The kind of a route plan: the default route or another one.
 */
public class RouteType {
    public static final int TYPE_DEFAULT = 0;

    /**
     * Any int is accepted. TYPE_DEFAULT, 0, is the only value named here.
     */
    private final int type;

    public RouteType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
