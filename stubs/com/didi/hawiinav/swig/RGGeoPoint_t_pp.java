/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGGeoPoint_t_pp {
    private RGGeoPoint_tArray value = new RGGeoPoint_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGGeoPoint_t_pp cast() {
        return this;
    }

    public void assign(RGGeoPoint_tArray value) {
        this.value = value;
    }

    public RGGeoPoint_tArray value() {
        return value;
    }
}
