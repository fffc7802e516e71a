/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGRouteTag_t_pp {
    private RGRouteTag_tArray value = new RGRouteTag_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGRouteTag_t_pp cast() {
        return this;
    }

    public void assign(RGRouteTag_tArray value) {
        this.value = value;
    }

    public RGRouteTag_tArray value() {
        return value;
    }
}
