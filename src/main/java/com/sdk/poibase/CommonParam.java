/*
 * Holds the request fields shared by POI queries and turns them into a new parameter map through
 * getCommonParams(Context). imei, product_id, acc_key, app_version, platform, app_id, map_type,
 * coordinate_type, requester_type and sub_app_version are written on every call, even when their
 * field is null. caller_id, passenger_type, phone, token, extend_param and lang appear only when
 * non-empty, and each coordinate pair only when its address is non-null. When isGlobalRequest is
 * true, coordinate_type is "wgs84" whatever coordinateType holds; otherwise it is coordinateType
 * as set.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.naming.ProviderHolder;
import com.didi.sdk.util.SystemUtil;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CommonParam implements Serializable {

    //============== public args 必传参数 ============================================//
    /**
     * 业务线id
     */
    public String callerId;

    /**
     * 坐标系
     */
    public String coordinateType;

    /**
     * 来源
     */
    public String requesterType;

    /**
     * 乘客类型
     */
    public String passengerType;

    /**
     * token，全局
     */
    public String token;

    /**
     * 乘客手机号，全局
     */

    public String phoneNum;

    /**
     * 当前定位点
     */
    public RpcPoiBaseInfo currentAddress;


    /**
     * Sent as map_type, product_id and acc_key by getCommonParams even when unset; productid is an
     * int, so it goes out as 0 if never assigned.
     */
    public String mapType;
    public int productid;
    public String accKey;


    /**
     * 手机上当前选中的地址点
     */
    public RpcPoiBaseInfo searchTargetAddress;

    /**
     * 扩展字段
     */
    public String extendParam;


    // 是否是全球化请求，是的话 坐标系类型 传 wgs84
    public boolean isGlobalRequest = false;

    // 当前App版本号，首次构建参数时读取
    private static String appVersion;

    /** Extra values a page hands on to the next one. */
    private Map<String, Object> extraParams;

    /**
     * Returns the stored map itself, not a copy, so changes made by the caller are seen by this
     * object; getCommonParams does not put these values into the request.
     */
    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }



    public Map<String, Object> getCommonParams(Context context) {

        // appVersion is static, so the version name read through the first Context is reused by
        // every instance; if that read gives an empty value, the next call reads it again.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = SystemUtil.getVersionName(context);
        }


        // Each call builds a new map, so callers such as buildUserParams can add or replace keys
        // without affecting other requests.
        Map<String, Object> params = new HashMap<>();


        params.put("imei", SystemUtil.getIMEI());

        params.put("product_id", productid);
        params.put("acc_key", accKey);

        params.put("app_version", appVersion);

        params.put("platform", "2");

        params.put("app_id", context.getPackageName());

        params.put("map_type", mapType);

        // 全球化请求统一使用 wgs84
        params.put("coordinate_type", isGlobalRequest ? "wgs84" : coordinateType);

        params.put("requester_type", requesterType);

        // The language name comes from the shared ProviderHolder instance; a null or empty name
        // leaves lang out rather than sending an empty value.
        String languageName = ProviderHolder.getInstance().getName();
        if (!TextUtils.isEmpty(languageName)) {
            params.put("lang", languageName);
        }

        if (!TextUtils.isEmpty(callerId)) {
            params.put("caller_id", callerId);
        }

        if (!TextUtils.isEmpty(passengerType)) {
            params.put("passenger_type", passengerType);
        }

        if (!TextUtils.isEmpty(phoneNum)) {
            params.put("phone", phoneNum);
        }

        // PoiSelectParam.buildUserParams can later replace this token with a non-empty one from
        // its UserInfoCallback.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }

        if (!TextUtils.isEmpty(extendParam)) {
            params.put("extend_param", extendParam);
        }
        // A null currentAddress leaves out user_loc_lat and user_loc_lng together; otherwise both
        // are put as stored on RpcPoiBaseInfo.
        if (currentAddress != null) {
            params.put("user_loc_lat", currentAddress.lat);
            params.put("user_loc_lng", currentAddress.lng);
        }

        // The selected point is handled the same way: select_lat and select_lng are both present
        // or both absent.
        if (searchTargetAddress != null) {
            params.put("select_lat", searchTargetAddress.lat);
            params.put("select_lng", searchTargetAddress.lng);
        }


        params.put("sub_app_version", "app_version_6_0");

        return params;
    }


}
