/*
 * Sends navigation settings between the device and the server as protobuf over POST. requestData
 * and pushData both build a Request from the caller's SettingRequest and the current config
 * version. Each attaches a ConfInfo taken from stored, default or given settings and enqueues the
 * call on a certificate-configured copy of the HTTP client. Replies go to RequestSettingCallback
 * or PushSettingCallback, which may call back into pushData or requestData. The to* helpers
 * translate stored integer and string settings into protobuf enums.
 */
package com.didi.map.setting.sdk.business.model;

import android.content.Context;
import android.util.Log;

import com.didi.map.certificateencryption.CertificateUtils;
import com.didi.map.setting.sdk.SettingLog;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.map.setting.sdk.SettingStorage;
import com.didi.map.setting.sdk.business.SettingRequest;
import com.didi.map.setting.sdk.business.SettingUrls;
import com.didi.map.setting.sdk.business.data.MapSettingData;
import com.didi.map.setting.sdk.business.pb.ConfInfo;
import com.didi.map.setting.sdk.business.pb.NaviType;
import com.didi.map.setting.sdk.business.pb.NightMode;
import com.didi.map.setting.sdk.business.pb.Request;
import com.didi.map.setting.sdk.business.pb.ViewMode;
import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;

public class SettingModelImpl extends BaseSettingModel implements SettingDataSource {
    private static final String LOG_TAG = "SettingModel ";

    public SettingModelImpl(Context context) {
        super(context);
    }

    @Override

    public void requestData(final SettingStorage settings, final SettingRequest request) {
        SettingLog.log(LOG_TAG, "requestSettingData begin");

        Request.Builder req = buildRequest(request);

        // Uses the driver's stored settings, or the storage defaults when none are saved.
        ConfInfo confInfo = buildConfInfo(request.getDriverId(), settings);
        req.confInfo(confInfo);


        HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
        builder.setUrl(SettingUrls.fetchUrl)
                .setMethod(HttpMethod.POST, HttpBody.create(MimeType.PROTOBUF, req.build().toByteArray()));//根据url和参数生成一个http请求

        // Each call configures a new client builder from the shared client; enqueue returns at
        // once and the reply arrives on the callback.
        CertificateUtils.configure(httpClient.newBuilder()).build().newRpc(builder.build()).enqueue(new RequestSettingCallback(this, settings, request));
    }

    /**
     * The driver id must parse as a long, or Long.valueOf throws NumberFormatException.
     * idempotence concatenates the id string with the current millis, so id "42" at 1000 gives
     * "421000".
     */
    private Request.Builder buildRequest(SettingRequest request) {
        return new Request.Builder()
                .driverId(Long.valueOf(request.getDriverId()))
                .bizType(request.getBizType())
                .confVersion(getConfVersion())
                .version(request.getVersion())
                .timestamp(System.currentTimeMillis())
                .idempotence(String.valueOf(request.getDriverId() + System.currentTimeMillis()))
                .token(request.getToken())
                .phone(request.getPhone());
    }

    /**
     * Reads the version from SettingManager's current data, not from storage, and returns 0 when
     * there is none.
     */
    final long getConfVersion() {
        SettingManager manager = SettingManager.getInstance(context);
        MapSettingData setting = manager.getSettingData();
        if (setting != null) {
            return setting.confVersion;
        }

        return 0;
    }

    /**
     * Defaults to true when no setting data exists, which keeps RequestSettingCallback from
     * pushing in that case.
     */
    final boolean isUploadSuccess() {
        SettingManager manager = SettingManager.getInstance(context);
        MapSettingData setting = manager.getSettingData();
        if (setting != null) {
            return setting.isUploadSuccess;
        }

        return true;
    }

    private ConfInfo toConfInfo(MapSettingData setting) {
        ConfInfo.Builder builder = new ConfInfo.Builder();
        fillConfInfo(setting, builder);
        return builder.build();
    }

    /**
     * With null storage nothing is filled in, and an empty ConfInfo is returned.
     */
    private ConfInfo buildConfInfo(String driverId, SettingStorage settings) {
        ConfInfo.Builder builder = new ConfInfo.Builder();
        if (settings != null) {

            MapSettingData setting = settings.getSettingData(driverId);
            setting = setting == null ? settings.getDefaultSettingData() : setting;
            fillConfInfo(setting, builder);

        }
        return builder.build();
    }


    @Override
    public void pushData(final SettingStorage settings, final SettingRequest request, MapSettingData localData) {
        SettingLog.log(LOG_TAG, "pushSettingData begin");

        Request.Builder req = buildRequest(request);

        // Null localData means the settings come from storage, built the same way requestData
        // builds them.
        if (localData == null) {
            ConfInfo confInfo = buildConfInfo(request.getDriverId(), settings);
            req.confInfo(confInfo);
        } else {
            ConfInfo confInfo = toConfInfo(localData);
            req.confInfo(confInfo);

            Log.e("before push version", "  code is " + localData.confVersion);
        }


        HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
        builder.setUrl(SettingUrls.updateUrl)
                .setMethod(HttpMethod.POST, HttpBody.create(MimeType.PROTOBUF, req.build().toByteArray()));
        CertificateUtils.configure(httpClient.newBuilder()).build().newRpc(builder.build()).enqueue(new PushSettingCallback(this, settings, request));
    }

    /**
     * Stamps the ConfInfo with the current time on every call; a null setting or builder leaves
     * the builder untouched.
     */
    private void fillConfInfo(MapSettingData setting, ConfInfo.Builder builder) {
        if (builder != null && setting != null) {
            builder.timestamp(System.currentTimeMillis())
                    .naviType(toNaviType(setting.naviType))
                    .autoNavi(setting.autoNav)
                    .tripAutoNavi(setting.tripAutoNav)
                    .nightmode(toNightMode(setting.nightMode))
                    .viewMode(toViewMode(setting.viewModel))
                    .traffic(setting.traffic)
                    .dstGuideLine(setting.dstGuideLine)
                    .broadcast(setting.broadCast)
                    .lightColumn(setting.lightColumn)
                    .mjoNavi(setting.mjoNavi)
                    .voiceAssist(setting.voiceAssist);
        }
    }

    /**
     * Codes 1, 2 and 3 map to Auto, DayOnly and NightOnly, and any other value falls back to Auto.
     */
    private NightMode toNightMode(int mode) {
        NightMode mapMode;
        switch (mode) {
            case 1:
                mapMode = NightMode.Auto;
                break;
            case 2:
                mapMode = NightMode.DayOnly;
                break;
            case 3:
                mapMode = NightMode.NightOnly;
                break;
            default:
                mapMode = NightMode.Auto;
                break;
        }
        return mapMode;
    }

    /**
     * 1 gives FollowCar and 2 gives North; anything else gives FollowCar.
     */
    private ViewMode toViewMode(int mode) {
        ViewMode viewMode;
        switch (mode) {
            case 1:
                viewMode = ViewMode.FollowCar;
                break;
            case 2:
                viewMode = ViewMode.North;
                break;
            default:
                viewMode = ViewMode.FollowCar;
                break;
        }

        return viewMode;
    }


    /**
     * "local" maps to NativeMap, each listed app package name maps to its own constant, and empty
     * or unrecognised strings give Unknown. A null string makes the switch throw
     * NullPointerException.
     */
    private NaviType toNaviType(String naviType) {
        NaviType mode;

        switch (naviType) {
            case "":
                mode = NaviType.Unknown;
                break;
            case "local":
                mode = NaviType.NativeMap;
                break;
            case "com.autonavi.minimap":
                mode = NaviType.GaodeMap;
                break;

            case "com.autonavi.xmgd.navigator":
                mode = NaviType.GaodeNavi;
                break;

            case "com.baidu.BaiduMap":
                mode = NaviType.BaiduMap;
                break;
            case "com.baidu.navi":
                mode = NaviType.BaiduNavi;
                break;
            default:
                mode = NaviType.Unknown;
                break;
        }

        return mode;
    }


}
