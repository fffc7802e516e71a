/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGRoadName_t_pp {
    private RGRoadName_tArray value = new RGRoadName_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGRoadName_t_pp cast() {
        return this;
    }

    public void assign(RGRoadName_tArray value) {
        this.value = value;
    }

    public RGRoadName_tArray value() {
        return value;
    }
}
