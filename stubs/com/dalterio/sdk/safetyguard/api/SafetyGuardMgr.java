/*
 * Stand-in for the safety-guard SDK's entry SafetyGuardMgr: init hands the host's data to
 * SafetyGuardCore, setHost points the dashboard requests at a server. The setting
 * "driver.server.host", when set, takes the place of any host given.
 */
package com.dalterio.sdk.safetyguard.api;

import android.content.Context;
import android.text.TextUtils;

import com.dalterio.sdk.safetyguard.business.SafetyGuardCore;

public final class SafetyGuardMgr {
    public static final String HOST_PROPERTY = "driver.server.host";

    private static String sDeviceId;
    private static String sEnv;

    private SafetyGuardMgr() {
    }

    public static void init(Context app, int clientType, String deviceId, String env) {
        sDeviceId = deviceId;
        sEnv = env;
        String version = "";
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // no version
        }
        SafetyGuardCore.getInstance().init(app, clientType, version, app.getPackageName());
    }

    /** Retrofit needs a base url that ends in '/'. */
    public static void setHost(String host) {
        String url = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = host;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SafetyGuardCore.getInstance().setHost(url.endsWith("/") ? url : url + "/");
    }

    public static String getDeviceId() {
        return sDeviceId;
    }

    public static String getEnv() {
        return sEnv;
    }
}
