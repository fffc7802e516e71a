/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGGuideAttrInfo_t {
    private RGGuideAttrEnum guideAttr = RGGuideAttrEnum.values()[0];
    private String serialNumber;

    public RGGuideAttrEnum getGuideAttr() {
        return guideAttr;
    }

    public void setGuideAttr(RGGuideAttrEnum value) {
        this.guideAttr = value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

}
