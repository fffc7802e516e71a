/*
 * Pairs a route payload with an integer type, a tag defaulting to empty, and optional request
 * options.
 */
package com.didi.hawiinav.camera;

public class RouteEntry {

    public String tag = "";
    public int type;
    public RouteBase payload;
    public com.didi.navi.outer.order.NaviRequestOptions option;

    public RouteEntry(int type, RouteBase payload) {
        this.type = type;
        this.payload = payload;
    }
}
