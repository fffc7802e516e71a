/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGRemainTime_t_pp {
    private RGRemainTime_tArray value = new RGRemainTime_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGRemainTime_t_pp cast() {
        return this;
    }

    public void assign(RGRemainTime_tArray value) {
        this.value = value;
    }

    public RGRemainTime_tArray value() {
        return value;
    }
}
