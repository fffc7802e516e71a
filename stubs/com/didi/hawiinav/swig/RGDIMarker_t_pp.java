/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGDIMarker_t_pp {
    private RGDIMarker_tArray value = new RGDIMarker_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGDIMarker_t_pp cast() {
        return this;
    }

    public void assign(RGDIMarker_tArray value) {
        this.value = value;
    }

    public RGDIMarker_tArray value() {
        return value;
    }
}
