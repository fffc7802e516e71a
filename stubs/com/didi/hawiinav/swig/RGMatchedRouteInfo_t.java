/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGMatchedRouteInfo_t {
    private BigInteger linkId = BigInteger.ZERO;
    private BigInteger linkIdRaw = BigInteger.ZERO;
    private RGGPSPoint_t matchPoint = new RGGPSPoint_t();
    private BigInteger routeId = BigInteger.ZERO;

    public BigInteger getLinkId() {
        return linkId;
    }

    public void setLinkId(BigInteger value) {
        this.linkId = value;
    }

    public BigInteger getLinkIdRaw() {
        return linkIdRaw;
    }

    public void setLinkIdRaw(BigInteger value) {
        this.linkIdRaw = value;
    }

    public RGGPSPoint_t getMatchPoint() {
        return matchPoint;
    }

    public void setMatchPoint(RGGPSPoint_t value) {
        this.matchPoint = value;
    }

    public BigInteger getRouteId() {
        return routeId;
    }

    public void setRouteId(BigInteger value) {
        this.routeId = value;
    }

}
