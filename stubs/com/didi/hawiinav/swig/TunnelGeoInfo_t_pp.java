/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for an array the engine returns. */
package com.didi.hawiinav.swig;

public class TunnelGeoInfo_t_pp {
    private TunnelGeoInfo_tArray value = new TunnelGeoInfo_tArray();

    /** Passed to the engine, which sets the array through it. */
    public TunnelGeoInfo_t_pp cast() {
        return this;
    }

    public void assign(TunnelGeoInfo_tArray value) {
        this.value = value;
    }

    public TunnelGeoInfo_tArray value() {
        return value;
    }
}
