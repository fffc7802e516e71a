/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGBIDownloadEnlargeMap_t {
    private SWIGTYPE_p_unsigned_short arrowPicUrl = new SWIGTYPE_p_unsigned_short();
    private SWIGTYPE_p_unsigned_short bkPicUrl = new SWIGTYPE_p_unsigned_short();

    public SWIGTYPE_p_unsigned_short getArrowPicUrl() {
        return arrowPicUrl;
    }

    public void setArrowPicUrl(SWIGTYPE_p_unsigned_short value) {
        this.arrowPicUrl = value;
    }

    public SWIGTYPE_p_unsigned_short getBkPicUrl() {
        return bkPicUrl;
    }

    public void setBkPicUrl(SWIGTYPE_p_unsigned_short value) {
        this.bkPicUrl = value;
    }

}
