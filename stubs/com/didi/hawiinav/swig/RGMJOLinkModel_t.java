/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGMJOLinkModel_t {
    private int direction;
    private int linkDistance;
    private BigInteger linkId = BigInteger.ZERO;
    private BigInteger originalinkId = BigInteger.ZERO;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int value) {
        this.direction = value;
    }

    public int getLinkDistance() {
        return linkDistance;
    }

    public void setLinkDistance(int value) {
        this.linkDistance = value;
    }

    public BigInteger getLinkId() {
        return linkId;
    }

    public void setLinkId(BigInteger value) {
        this.linkId = value;
    }

    public BigInteger getOriginalinkId() {
        return originalinkId;
    }

    public void setOriginalinkId(BigInteger value) {
        this.originalinkId = value;
    }

}
