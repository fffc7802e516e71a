/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class LinkBrief_t_pp {
    private LinkBrief_tArray value = new LinkBrief_tArray();

    /** Passed to the engine, which sets the array through it. */
    public LinkBrief_t_pp cast() {
        return this;
    }

    public void assign(LinkBrief_tArray value) {
        this.value = value;
    }

    public LinkBrief_tArray value() {
        return value;
    }
}
