/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGGuideAttrInfo_t {
    private RGGuideAttrEnum guideAttr = RGGuideAttrEnum.values()[0];
    private int serialNumber;

    public RGGuideAttrEnum getGuideAttr() {
        return guideAttr;
    }

    public void setGuideAttr(RGGuideAttrEnum value) {
        this.guideAttr = value;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int value) {
        this.serialNumber = value;
    }

}
