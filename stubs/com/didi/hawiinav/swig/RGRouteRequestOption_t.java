/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGRouteRequestOption_t {
    private RGRouteRequestOptionEnum route_scene_type = RGRouteRequestOptionEnum.values()[0];

    public RGRouteRequestOptionEnum getRoute_scene_type() {
        return route_scene_type;
    }

    public void setRoute_scene_type(RGRouteRequestOptionEnum value) {
        this.route_scene_type = value;
    }

}
