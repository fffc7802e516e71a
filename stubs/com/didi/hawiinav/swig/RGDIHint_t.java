/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIHint_t {
    private RGSegHintTypeEnum segHintType = RGSegHintTypeEnum.values()[0];

    public RGSegHintTypeEnum getSegHintType() {
        return segHintType;
    }

    public void setSegHintType(RGSegHintTypeEnum value) {
        this.segHintType = value;
    }

}
