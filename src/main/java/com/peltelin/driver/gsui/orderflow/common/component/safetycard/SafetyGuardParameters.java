/*
 * Supplies the safety guard view with request data read from app singletons on every call: the
 * user token, the current order id, a map of common request parameters, the business id and a
 * fixed language. Nothing is cached here, so each value reflects the app's state at the moment the
 * view asks.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.os.Build;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.CityManager;
import com.didi.sdk.business.api.NetworkManager;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.util.SystemUtil;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.lang.LanguageManager;
import com.peltelin.driver.sdk.util.DeviceUtil;
import com.peltelin.driver.sdk.util.StringUtils;
import com.dalterio.sdk.safetyguard.api.ISceneParameters;

import java.util.HashMap;
import java.util.Map;

class SafetyGuardParameters implements ISceneParameters {
    final DriverSafetyGuardView view;

    SafetyGuardParameters(DriverSafetyGuardView driverSafetyGuardView) {
        view = driverSafetyGuardView;
    }

    @Override
    public String getToken() {
        return UserInfoManager.getInstance().getToken();
    }

    @Override
    public String getOrderId() {
        // No current order yields null.
        NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
        if (orderInfo != null) {
            return orderInfo.mOrderId;
        }

        return null;
    }

    @Override
    public Map<String, String> getCommonParameters() {
        DriverApplication context = DriverApplication.getInstance();
        // A new map is built on each call. Values are stored as returned, so a null from any
        // getter becomes a null value, which HashMap allows.
        Map<String, String> params = new HashMap<>();
        params.put("city_id", CityManager.getInstance().getCityId());
        // Coordinates are turned into text with String.valueOf; for example, 39.9 becomes "39.9".
        params.put("lat", String.valueOf(LocationService.getInstance().getLatitude()));
        params.put("lng", String.valueOf(LocationService.getInstance().getLongitude()));
        params.put("lang", LanguageManager.getInstance().getCurrentLanguage());
        params.put("app_version", SystemUtil.getVersionName(context));
        params.put("app_id", AppEnvironment.getInstance().getAppId());
        // The common token is read separately from the one getToken returns and is added only when
        // non-empty; otherwise the key is left out rather than holding an empty value.
        String token = UserInfoManager.getInstance().getCommonToken();
        if (!StringUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("channel", AppEnvironment.getInstance().getChannel());
        params.put("imei", DeviceUtil.getImei(context));
        params.put("mobile_type", DeviceUtil.getMobileType());
        params.put("os_type", "android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("network_type", NetworkManager.getInstance().getNetworkType());
        params.put("map_type", "soso");
        params.put("access_key_id", "4");
        params.put("company_id", AppEnvironment.getInstance().getCompanyId());
        return params;
    }

    @Override
    public int getBusinessId() {
        // 当前业务线的 bid
        return UserInfoManager.getInstance().getBusinessId();
    }

    @Override
    public String getLanguage() {
        // Fixed value, independent of the lang entry in the common parameters.
        return "zh-CN";
    }
}
