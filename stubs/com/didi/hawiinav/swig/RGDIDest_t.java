/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIDest_t {
    private int destNo;
    private boolean needAccount;
    private RGEtaCalTypeEnum calEtaType = RGEtaCalTypeEnum.values()[0];

    public int getDestNo() {
        return destNo;
    }

    public void setDestNo(int value) {
        this.destNo = value;
    }

    public boolean getNeedAccount() {
        return needAccount;
    }

    public void setNeedAccount(boolean value) {
        this.needAccount = value;
    }

    public RGEtaCalTypeEnum getCalEtaType() {
        return calEtaType;
    }

    public void setCalEtaType(RGEtaCalTypeEnum value) {
        this.calEtaType = value;
    }

}
