/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class LinkBrief_t {
    private SWIGTYPE_p_unsigned_short roadName = new SWIGTYPE_p_unsigned_short();

    public SWIGTYPE_p_unsigned_short getRoadName() {
        return roadName;
    }

    public void setRoadName(SWIGTYPE_p_unsigned_short value) {
        this.roadName = value;
    }

}
