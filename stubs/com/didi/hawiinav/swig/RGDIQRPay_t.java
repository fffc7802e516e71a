/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGDIQRPay_t {
    private BigInteger linkId = BigInteger.ZERO;

    public BigInteger getLinkId() {
        return linkId;
    }

    public void setLinkId(BigInteger value) {
        this.linkId = value;
    }

}
