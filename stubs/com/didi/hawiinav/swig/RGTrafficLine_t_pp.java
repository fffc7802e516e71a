/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGTrafficLine_t_pp {
    private RGTrafficLine_tArray value = new RGTrafficLine_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGTrafficLine_t_pp cast() {
        return this;
    }

    public void assign(RGTrafficLine_tArray value) {
        this.value = value;
    }

    public RGTrafficLine_tArray value() {
        return value;
    }
}
