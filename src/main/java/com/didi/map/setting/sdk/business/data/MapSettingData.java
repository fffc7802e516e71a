package com.didi.map.setting.sdk.business.data;

/**
 * A driver's navigation settings with the server version they match. naviType is "local" or the
 * package of an outside navigation app, "" for none; nightMode 1 auto, 2 day, 3 night; viewModel 1
 * follow the car, 2 north up.
 */
public class MapSettingData {

    public long confVersion;
    /** False while a local change has not reached the server. */
    public boolean isUploadSuccess = true;
    /**
     * These defaults match what SettingManager's getters return while no settings are loaded.
     */
    public String naviType = "local";
    public boolean autoNav;
    public boolean tripAutoNav;
    public int nightMode = 1;
    public int viewModel = 1;
    public boolean traffic = true;
    public boolean dstGuideLine = true;
    public boolean broadCast = true;
    public boolean lightColumn;
    public boolean mjoNavi;
    public boolean voiceAssist;

    /**
     * Passing false keeps the version but marks the data as still to be uploaded.
     */
    public void updateConfVersion(long version, boolean uploaded) {
        confVersion = version;
        isUploadSuccess = uploaded;
    }

    /**
     * A field-by-field copy: a field added to the class must be added here too, or update() resets
     * it to its default.
     */
    public MapSettingData copy() {
        MapSettingData data = new MapSettingData();
        data.confVersion = confVersion;
        data.isUploadSuccess = isUploadSuccess;
        data.naviType = naviType;
        data.autoNav = autoNav;
        data.tripAutoNav = tripAutoNav;
        data.nightMode = nightMode;
        data.viewModel = viewModel;
        data.traffic = traffic;
        data.dstGuideLine = dstGuideLine;
        data.broadCast = broadCast;
        data.lightColumn = lightColumn;
        data.mjoNavi = mjoNavi;
        data.voiceAssist = voiceAssist;
        return data;
    }
}
