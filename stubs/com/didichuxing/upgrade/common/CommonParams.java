/*
 * Stand-in for the upgrade SDK's common helpers: the parameters of an update check (the app, its
 * version and the user, from UpgradeConfig's providers).
 */
package com.didichuxing.upgrade.common;

import android.content.Context;
import android.os.Build;

import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.didichuxing.upgrade.util.AppInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();
    private final Map<String, String> params = new LinkedHashMap<>();

    private CommonParams() {
    }

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        AppInfo.init(context);
        params.clear();
        params.put("app_name", context.getPackageName());
        params.put("version", AppInfo.getVersionName(context));
        params.put("version_code", String.valueOf(AppInfo.getVersionCode()));
        params.put("os_type", "android");
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("model", String.valueOf(Build.MODEL));
        if (UpgradeConfig.hostInfoProvider != null) {
            params.put("app_key", UpgradeConfig.hostInfoProvider.getAppKey());
        }
        put("token", UpgradeConfig.tokenProvider == null ? null : UpgradeConfig.tokenProvider.getToken());
        put("uid", UpgradeConfig.passengerUidProvider == null ? null : UpgradeConfig.passengerUidProvider.getDidiPassengerUid());
        put("phone", UpgradeConfig.phoneProvider == null ? null : UpgradeConfig.phoneProvider.getPhone());
        put("city_id", UpgradeConfig.cityIdProvider == null ? null : UpgradeConfig.cityIdProvider.getCityId());
        put("channel", UpgradeConfig.channelProvider == null ? null : UpgradeConfig.channelProvider.getChannel());
        if (UpgradeConfig.extraParams != null) {
            params.putAll(UpgradeConfig.extraParams);
        }
    }

    private void put(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    public synchronized Map<String, String> getParams() {
        return new LinkedHashMap<>(params);
    }
}
