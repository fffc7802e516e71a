/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGMapRoutePoint_t_pp {
    private RGMapRoutePoint_tArray value = new RGMapRoutePoint_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGMapRoutePoint_t_pp cast() {
        return this;
    }

    public void assign(RGMapRoutePoint_tArray value) {
        this.value = value;
    }

    public RGMapRoutePoint_tArray value() {
        return value;
    }
}
