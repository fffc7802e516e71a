/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGBIMission_t {
    private int buttonCnt;
    private RGVBIButtonInfo_tArray buttonInfo = new RGVBIButtonInfo_tArray();
    private SWIGTYPE_p_unsigned_char missionDisplayPb = new SWIGTYPE_p_unsigned_char();
    private int missionDisplayPbSize;
    private BigInteger missionId = BigInteger.ZERO;
    private SWIGTYPE_p_unsigned_short missionTitle = new SWIGTYPE_p_unsigned_short();
    private SWIGTYPE_p_unsigned_short missionTitlePicUrl = new SWIGTYPE_p_unsigned_short();
    private int missionType;
    private BigInteger routeId = BigInteger.ZERO;
    private RGGeoPoint_t showPoss = new RGGeoPoint_t();

    public int getButtonCnt() {
        return buttonCnt;
    }

    public void setButtonCnt(int value) {
        this.buttonCnt = value;
    }

    public RGVBIButtonInfo_tArray getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(RGVBIButtonInfo_tArray value) {
        this.buttonInfo = value;
    }

    public SWIGTYPE_p_unsigned_char getMissionDisplayPb() {
        return missionDisplayPb;
    }

    public void setMissionDisplayPb(SWIGTYPE_p_unsigned_char value) {
        this.missionDisplayPb = value;
    }

    public int getMissionDisplayPbSize() {
        return missionDisplayPbSize;
    }

    public void setMissionDisplayPbSize(int value) {
        this.missionDisplayPbSize = value;
    }

    public long getMissionId() {
        return missionId.longValue();
    }

    public void setMissionId(BigInteger value) {
        this.missionId = value;
    }

    public SWIGTYPE_p_unsigned_short getMissionTitle() {
        return missionTitle;
    }

    public void setMissionTitle(SWIGTYPE_p_unsigned_short value) {
        this.missionTitle = value;
    }

    public SWIGTYPE_p_unsigned_short getMissionTitlePicUrl() {
        return missionTitlePicUrl;
    }

    public void setMissionTitlePicUrl(SWIGTYPE_p_unsigned_short value) {
        this.missionTitlePicUrl = value;
    }

    public int getMissionType() {
        return missionType;
    }

    public void setMissionType(int value) {
        this.missionType = value;
    }

    public BigInteger getRouteId() {
        return routeId;
    }

    public void setRouteId(BigInteger value) {
        this.routeId = value;
    }

    public RGGeoPoint_t getShowPoss() {
        return showPoss;
    }

    public void setShowPoss(RGGeoPoint_t value) {
        this.showPoss = value;
    }

}
