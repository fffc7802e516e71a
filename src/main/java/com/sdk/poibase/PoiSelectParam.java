/*
 * Extends the shared request fields with the state of a POI selection page: start and end point
 * pairs, recommendations, a city list, display flags and listeners. buildUserParams lays the token
 * and phone from the UserInfoCallback over the map from getCommonParams. getWifiParams builds a
 * separate map that holds only wifi_info. copyParam, which clone also reaches, makes a shallow
 * copy, so the copy shares its lists, point pairs, listeners and extra-params map with the source.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * C is the element type of the city list kept by setCities and getCities.
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public static final int SOURCE_TYPE_1 = 1;
    public static final int SOURCE_TYPE_2 = 2;
    public static final int SOURCE_TYPE_3 = 3;
    public static final int SOURCE_TYPE_4 = 4;

    public static final int INTERNAL_TYPE_1 = 1;
    public static final int INTERNAL_TYPE_2 = 2;
    public static final int INTERNAL_TYPE_3 = 3;
    public static final int INTERNAL_TYPE_4 = 4;

    public static final int PAGE_TYPE_1 = 1;
    public static final int PAGE_TYPE_2 = 2;
    public static final int PAGE_TYPE_3 = 3;
    public static final int PAGE_TYPE_4 = 4;
    public static final int PAGE_TYPE_5 = 5;


    //===================start 使用新的卡片===============================//
    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;
    //===================end 使用新的卡片===============================//


    //===================start 业务 页面上的参数===============================//
    /**
     * 进入起点确认页的标记
     */
    public int entranceDepartureConfirmPageType;

    public String searchHint;
    //===================end 业务 页面上的参数===============================//


    public String is_test;
    public int city_id;
    public String city_name;
    public String departure_time;
    public String mansearch;
    public String query;
    public String is_no_cache;
    public String assist;


    //===================start 起终点确认页面===============================//

    public String businessType = "";
    public StationInfo stationInfo;
    public FenceInfo recFenceInfo;

    /**
     * 跨城
     */
    public boolean isCrossCity = false;

    /**
     * 显示全国城市列表
     */
    public boolean showAllCity = false;


    /**
     * 是否隐藏 家/公司入口
     */
    public boolean hideHomeCompany = false;


    //--------------------------------------各种type-------------------------------------//
    public int addressType = INTERNAL_TYPE_1;

    public String order_type = "0";

    public int headerShowType;

    public String textSearchSessionID = "";

    public String currentTraceId = "";

    public boolean showSelectCity = true;

    public boolean canSelectCity = true;

    public boolean showCommonAddress = true;


    public boolean isDisplayTrafficReport = true;


    //===================start 字体适配===============================//
    public float fontScale = 0f;
    //===================end 字体适配===============================//


    //======================各种监听器=========================//
    public UserInfoCallback getUserInfoCallback;
    public LocationListener managerCallback;

    //======================各种其他参数============================//


    // wifiInfor信息
    public String wifiInfor;

    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;


    public ArrayList<RpcPoi> recommends;

    /**
     * Stores the given list itself, so later changes to it show through getCities, and copies made
     * by copyParam share it.
     */
    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    private ArrayList<C> cities;


    public ArrayList<C> getCities() {
        return cities;
    }


    /**
     * True only when a start pair is set and its RpcPoi is non-null and reports isValid(); a pair
     * whose rpcPoi is null counts as no start point.
     */
    public boolean hasStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    /**
     * Same rule for the end pair, checked through PoiSelectPointPair.hasValidPoi.
     */
    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }


    /**
     * Delegates to copyParam, so the declared CloneNotSupportedException never leaves this method;
     * a failure inside copyParam is printed and gives null instead.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }


    /**
     * 浅克隆
     */
    public PoiSelectParam copyParam() {
        PoiSelectParam cloneParam = null;
        try {
            // Object.clone copies field values only, so both objects then refer to the same
            // recommends and cities lists, the same point pairs and listeners, and the same
            // extraParams map; a change made to one of these through the copy is seen by the
            // original. This class implements Cloneable, so the catch branch is not reached for
            // it.
            cloneParam = (PoiSelectParam) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return cloneParam;
    }


    /**
     * getUserInfoCallback must be set before this call, since it is dereferenced without a check.
     * A non-empty token or phone from it replaces the value taken from getCommonParams, and an
     * empty one keeps that value. Example: token field "a" with callback token "" sends "a", while
     * callback token "b" sends "b".
     */
    public Map<String, Object> buildUserParams(Context context) {

        Map<String, Object> params = getCommonParams(context);

        if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
            params.put("token", getUserInfoCallback.getToken());
        }

        String phoneNumber = getUserInfoCallback.getPhone();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("phone", phoneNumber);
        }

        return params;
    }

    /**
     * Returns a new map on each call; with wifiInfor null or empty the map comes back empty.
     */
    public HashMap<String, Object> getWifiParams() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(wifiInfor)) {
            params.put("wifi_info", wifiInfor);
        }
        return params;
    }

    /**
     * Both annotations are kept only in source and declare no members, so they carry nothing at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressTypeDef {
    }

}
