/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class RGMJOLinkModel_t_pp {
    private RGMJOLinkModel_tArray value = new RGMJOLinkModel_tArray();

    /** Passed to the engine, which sets the array through it. */
    public RGMJOLinkModel_t_pp cast() {
        return this;
    }

    public void assign(RGMJOLinkModel_tArray value) {
        this.value = value;
    }

    public RGMJOLinkModel_tArray value() {
        return value;
    }
}
