/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class ng_uint64_pp {
    private ng_uint64Array value = new ng_uint64Array();

    /** Passed to the engine, which sets the array through it. */
    public ng_uint64_pp cast() {
        return this;
    }

    public void assign(ng_uint64Array value) {
        this.value = value;
    }

    public ng_uint64Array value() {
        return value;
    }
}
