/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGSlopeInfo_t {
    private boolean bSlopeRange;

    public boolean getBSlopeRange() {
        return bSlopeRange;
    }

    public void setBSlopeRange(boolean value) {
        this.bSlopeRange = value;
    }

}
