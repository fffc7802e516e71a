/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGToastInfo_t_pp {
    private RGToastInfo_tArray value = new RGToastInfo_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGToastInfo_t_pp cast() {
        return this;
    }

    public void assign(RGToastInfo_tArray value) {
        this.value = value;
    }

    public RGToastInfo_tArray value() {
        return value;
    }
}
