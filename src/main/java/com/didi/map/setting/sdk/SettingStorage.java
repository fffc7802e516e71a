package com.didi.map.setting.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.map.setting.sdk.business.data.MapSettingData;
import com.didi.map.setting.sdk.business.pb.ConfInfo;
import com.didi.map.setting.sdk.business.pb.NaviType;
import com.didi.map.setting.sdk.business.pb.NightMode;
import com.didi.map.setting.sdk.business.pb.Response;
import com.didi.map.setting.sdk.business.pb.ViewMode;
import com.google.gson.Gson;

/**
 * Each driver's settings on the device, as JSON in shared preferences.
 */
public class SettingStorage {

    private static final String PREFS = "map_setting_sdk";
    /**
     * There is one key per driver, "setting_" + driverId; a null driverId gives the key
     * "setting_null".
     */
    private static final String KEY_PREFIX = "setting_";
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SettingStorage(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored settings of the driver, or null. */
    public MapSettingData getSettingData(String driverId) {
        String json = prefs.getString(KEY_PREFIX + driverId, null);
        // Gson uses MapSettingData's no-arg constructor, so fields missing from older JSON keep
        // their initial values.
        return json == null ? null : gson.fromJson(json, MapSettingData.class);
    }

    public MapSettingData getDefaultSettingData() {
        return new MapSettingData();
    }

    public void saveSettingData(String driverId, MapSettingData data) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        prefs.edit().putString(KEY_PREFIX + driverId, gson.toJson(data)).apply();
    }

    /** Keeps the server's settings as the driver's, marked as on the server. */
    public void saveResponse(String driverId, Response response) {
        // A missing confVersion is stored as version 0.
        saveSettingData(driverId, toSettingData(response.confInfo, response.confVersion == null ? 0 : response.confVersion));
    }

    public void updateConfVersion(String driverId, long version) {
        MapSettingData data = getSettingData(driverId);
        if (data == null) {
            data = getDefaultSettingData();
        }
        // Marks the settings as uploaded at this version; with nothing stored, the defaults are
        // saved under it.
        data.updateConfVersion(version, true);
        saveSettingData(driverId, data);
    }

    /** The settings of a server message; a missing field keeps its default. */
    public MapSettingData toSettingData(ConfInfo info, long version) {
        // Starting from defaults means a null field in the message keeps its default rather than
        // clearing it.
        MapSettingData data = getDefaultSettingData();
        data.confVersion = version;
        // These come from the server, so there is nothing left to push.
        data.isUploadSuccess = true;
        if (info == null) {
            return data;
        }
        if (info.naviType != null) {
            data.naviType = toNaviType(info.naviType);
        }
        if (info.autoNavi != null) {
            data.autoNav = info.autoNavi;
        }
        if (info.tripAutoNavi != null) {
            data.tripAutoNav = info.tripAutoNavi;
        }
        if (info.nightmode != null) {
            // DayOnly gives 2 and NightOnly gives 3; Auto and any other value give 1.
            data.nightMode = info.nightmode == NightMode.DayOnly ? 2 : info.nightmode == NightMode.NightOnly ? 3 : 1;
        }
        if (info.viewMode != null) {
            // North gives 2; any other view mode gives 1.
            data.viewModel = info.viewMode == ViewMode.North ? 2 : 1;
        }
        if (info.traffic != null) {
            data.traffic = info.traffic;
        }
        if (info.dstGuideLine != null) {
            data.dstGuideLine = info.dstGuideLine;
        }
        if (info.broadcast != null) {
            data.broadCast = info.broadcast;
        }
        if (info.lightColumn != null) {
            data.lightColumn = info.lightColumn;
        }
        if (info.mjoNavi != null) {
            data.mjoNavi = info.mjoNavi;
        }
        if (info.voiceAssist != null) {
            data.voiceAssist = info.voiceAssist;
        }
        return data;
    }

    private static String toNaviType(NaviType type) {
        switch (type) {
            case NativeMap:
                return "local";
            case GaodeMap:
                return "com.autonavi.minimap";
            case GaodeNavi:
                return "com.autonavi.xmgd.navigator";
            case BaiduMap:
                return "com.baidu.BaiduMap";
            case BaiduNavi:
                return "com.baidu.navi";
            default:
                // Unknown and any other value map to "", the naviType for no navigation.
                return "";
        }
    }
}
