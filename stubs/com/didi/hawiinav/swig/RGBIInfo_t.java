/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGBIInfo_t {
    private RGBIDownloadMJO_t infoDownloadMJO = new RGBIDownloadMJO_t();
    private RGBIOutWay_t infoOutWay = new RGBIOutWay_t();
    private RGBIKindEnum infoKind = RGBIKindEnum.values()[0];
    private RGBIArrvie_t infoArrive = new RGBIArrvie_t();
    private RGBIDownloadEnlargeMap_t infoDownloadEnlargeMap = new RGBIDownloadEnlargeMap_t();
    private RGBIMission_t infoMission = new RGBIMission_t();
    private RGBIVecEnlargeMap_t infoVecEnlargeMap = new RGBIVecEnlargeMap_t();

    public RGBIKindEnum getInfoKind() {
        return infoKind;
    }

    public void setInfoKind(RGBIKindEnum value) {
        this.infoKind = value;
    }

    public RGBIArrvie_t getInfoArrive() {
        return infoArrive;
    }

    public void setInfoArrive(RGBIArrvie_t value) {
        this.infoArrive = value;
    }

    public RGBIDownloadEnlargeMap_t getInfoDownloadEnlargeMap() {
        return infoDownloadEnlargeMap;
    }

    public void setInfoDownloadEnlargeMap(RGBIDownloadEnlargeMap_t value) {
        this.infoDownloadEnlargeMap = value;
    }

    public RGBIMission_t getInfoMission() {
        return infoMission;
    }

    public void setInfoMission(RGBIMission_t value) {
        this.infoMission = value;
    }

    public RGBIVecEnlargeMap_t getInfoVecEnlargeMap() {
        return infoVecEnlargeMap;
    }

    public void setInfoVecEnlargeMap(RGBIVecEnlargeMap_t value) {
        this.infoVecEnlargeMap = value;
    }

    public RGBIOutWay_t getInfoOutWay() {
        return infoOutWay;
    }

    public void setInfoOutWay(RGBIOutWay_t value) {
        this.infoOutWay = value;
    }

    public RGBIDownloadMJO_t getInfoDownloadMJO() {
        return infoDownloadMJO;
    }

    public void setInfoDownloadMJO(RGBIDownloadMJO_t value) {
        this.infoDownloadMJO = value;
    }

}
