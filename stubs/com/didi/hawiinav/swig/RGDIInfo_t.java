/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIInfo_t {
    private RGDIQRPay_t infoQRPay = new RGDIQRPay_t();
    private RGDIMjo_t infoDIMjo = new RGDIMjo_t();
    private RGDIKindEnum infoKind = RGDIKindEnum.values()[0];
    private int distanceOfVehicleToTarget;
    private int timeOfVehicleToTarget;
    private RGDIHideTypeEnum hideTypeEnum = RGDIHideTypeEnum.values()[0];
    private RGDICamera_t infoDICamera = new RGDICamera_t();
    private RGDICamera_V2_t infoDICamera_V2 = new RGDICamera_V2_t();
    private RGDIDest_t infoDIDest = new RGDIDest_t();
    private RGDIEnlargeMap_t infoDIEnlargeMap = new RGDIEnlargeMap_t();
    private RGDIHint_t infoDIHint = new RGDIHint_t();
    private RGDIIllegalPark_t infoDIIllegalPark = new RGDIIllegalPark_t();
    private RGDIIntersection_t infoDIIntersection = new RGDIIntersection_t();
    private RGDILane_t infoDILane = new RGDILane_t();
    private RGDIMarker_t infoDIMarker = new RGDIMarker_t();
    private RGDITrafficSection_t infoDITrafficSection = new RGDITrafficSection_t();
    private RGDIVecEnlargeMap_t infoDIVecEnlargeMap = new RGDIVecEnlargeMap_t();
    private RGDISpeedIcon_t infoSpeedIcon = new RGDISpeedIcon_t();

    public RGDIKindEnum getInfoKind() {
        return infoKind;
    }

    public void setInfoKind(RGDIKindEnum value) {
        this.infoKind = value;
    }

    public int getDistanceOfVehicleToTarget() {
        return distanceOfVehicleToTarget;
    }

    public void setDistanceOfVehicleToTarget(int value) {
        this.distanceOfVehicleToTarget = value;
    }

    public int getTimeOfVehicleToTarget() {
        return timeOfVehicleToTarget;
    }

    public void setTimeOfVehicleToTarget(int value) {
        this.timeOfVehicleToTarget = value;
    }

    public RGDIHideTypeEnum getHideTypeEnum() {
        return hideTypeEnum;
    }

    public void setHideTypeEnum(RGDIHideTypeEnum value) {
        this.hideTypeEnum = value;
    }

    public RGDICamera_t getInfoDICamera() {
        return infoDICamera;
    }

    public void setInfoDICamera(RGDICamera_t value) {
        this.infoDICamera = value;
    }

    public RGDICamera_V2_t getInfoDICamera_V2() {
        return infoDICamera_V2;
    }

    public void setInfoDICamera_V2(RGDICamera_V2_t value) {
        this.infoDICamera_V2 = value;
    }

    public RGDIDest_t getInfoDIDest() {
        return infoDIDest;
    }

    public void setInfoDIDest(RGDIDest_t value) {
        this.infoDIDest = value;
    }

    public RGDIEnlargeMap_t getInfoDIEnlargeMap() {
        return infoDIEnlargeMap;
    }

    public void setInfoDIEnlargeMap(RGDIEnlargeMap_t value) {
        this.infoDIEnlargeMap = value;
    }

    public RGDIHint_t getInfoDIHint() {
        return infoDIHint;
    }

    public void setInfoDIHint(RGDIHint_t value) {
        this.infoDIHint = value;
    }

    public RGDIIllegalPark_t getInfoDIIllegalPark() {
        return infoDIIllegalPark;
    }

    public void setInfoDIIllegalPark(RGDIIllegalPark_t value) {
        this.infoDIIllegalPark = value;
    }

    public RGDIIntersection_t getInfoDIIntersection() {
        return infoDIIntersection;
    }

    public void setInfoDIIntersection(RGDIIntersection_t value) {
        this.infoDIIntersection = value;
    }

    public RGDILane_t getInfoDILane() {
        return infoDILane;
    }

    public void setInfoDILane(RGDILane_t value) {
        this.infoDILane = value;
    }

    public RGDIMarker_t getInfoDIMarker() {
        return infoDIMarker;
    }

    public void setInfoDIMarker(RGDIMarker_t value) {
        this.infoDIMarker = value;
    }

    public RGDITrafficSection_t getInfoDITrafficSection() {
        return infoDITrafficSection;
    }

    public void setInfoDITrafficSection(RGDITrafficSection_t value) {
        this.infoDITrafficSection = value;
    }

    public RGDIVecEnlargeMap_t getInfoDIVecEnlargeMap() {
        return infoDIVecEnlargeMap;
    }

    public void setInfoDIVecEnlargeMap(RGDIVecEnlargeMap_t value) {
        this.infoDIVecEnlargeMap = value;
    }

    public RGDISpeedIcon_t getInfoSpeedIcon() {
        return infoSpeedIcon;
    }

    public void setInfoSpeedIcon(RGDISpeedIcon_t value) {
        this.infoSpeedIcon = value;
    }

    public RGDIMjo_t getInfoDIMjo() {
        return infoDIMjo;
    }

    public void setInfoDIMjo(RGDIMjo_t value) {
        this.infoDIMjo = value;
    }

    public RGDIQRPay_t getInfoQRPay() {
        return infoQRPay;
    }

    public void setInfoQRPay(RGDIQRPay_t value) {
        this.infoQRPay = value;
    }

}
