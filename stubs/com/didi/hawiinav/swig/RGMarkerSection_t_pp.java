/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGMarkerSection_t_pp {
    private RGMarkerSection_tArray value = new RGMarkerSection_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGMarkerSection_t_pp cast() {
        return this;
    }

    public void assign(RGMarkerSection_tArray value) {
        this.value = value;
    }

    public RGMarkerSection_tArray value() {
        return value;
    }
}
