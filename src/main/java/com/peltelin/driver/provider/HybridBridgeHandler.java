/*
 * Handles hybrid web-page bridge calls. OCR, brick and collect requests are delegated to hybrid
 * modules found on the container. Theme colors and Wi-Fi details are packed into a JSONObject and
 * returned through the CallbackFunction. Account and verify requests go through PermissionManager,
 * whose callbacks reply with a result flag. verifyCode either opens an intercept page, whose
 * success calls back into replyWithData, or replies at once.
 */
package com.peltelin.driver.provider;

import android.app.Activity;

import com.didi.aoe.g.JsonUtil;
import com.didi.greatwall.business.GreatWallModule;
import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.bridge.CallbackFunction;
import com.didi.safety.god.fusion.SafetyGodModule;
import com.didi.sdk.business.api.PermissionManager;
import com.didi.sdk.foundation.hybrid.HybridService;
import com.didi.sdk.foundation.hybrid.view.HybridContainer;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.tools.utils.ActivityChecker;
import com.didi.sdk.util.SystemUtil;
import com.didi.security.wireless.adapter.WSGHybridModule;
import com.didi.security.wireless.adapter.WsgEnvHelper;
import com.peltelin.driver.R;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.InterceptPageProxy;
import com.peltelin.driver.sdk.util.DeviceUtil;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.HashMap;

import org.json.JSONObject;

@com.didichuxing.foundation.factory.annotation.ServiceProvider(value = HybridService.class)
public class HybridBridgeHandler implements HybridService {
    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void openCardOcr(HybridContainer container, JSONObject jSONObject, CallbackFunction callback) {
        // Both OCR entry points resolve SafetyGodModule through getModule and pass the request and
        // callback straight through.
        getModule(container, SafetyGodModule.class).openCardOcr(jSONObject, callback);
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void openCardOcr2(HybridContainer container, JSONObject jSONObject, CallbackFunction callback) {
        getModule(container, SafetyGodModule.class).openCardOcr2(jSONObject, callback);
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void brick(HybridContainer container, JSONObject jSONObject, CallbackFunction callback) {
        getModule(container, GreatWallModule.class).brick(jSONObject, callback);
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void getThemeColors(HybridContainer container, JSONObject jSONObject, CallbackFunction callback) {
        HashMap hashMap = new HashMap();
        // main_color and main_end_color both read R.color.main_color; only main_start_color uses
        // first_color.
        hashMap.put("main_color", DriverApplication.getInstance().getResources().getString(R.color.main_color));
        hashMap.put("main_start_color", DriverApplication.getInstance().getResources().getString(R.color.first_color));
        hashMap.put("main_end_color", DriverApplication.getInstance().getResources().getString(R.color.main_color));
        callback.onCallback(new JSONObject(hashMap));
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void getAccountInfo(HybridContainer container, CallbackFunction callback) {
        PermissionManager manager = PermissionManager.getInstance();
        // HybridResultCallback delivers {"result":1} when the account permission is granted and
        // {"result":0} when it is denied.
        manager.request(manager.accountPermission().build(), new HybridResultCallback(this, callback));
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void getVerifyInfo(HybridContainer container, JSONObject jSONObject, CallbackFunction callback) {
        PermissionManager manager = PermissionManager.getInstance();
        // Gives the same reply shape for the verify permission, delivered by
        // HybridResultCallbackTwo.
        manager.request(manager.verifyPermission().build(), new HybridResultCallbackTwo(this, callback));
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void collect(HybridContainer container, JSONObject jSONObject, CallbackFunction callback) {
        getModule(container, WSGHybridModule.class).collect(jSONObject, callback);
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void requestWifiInfo(HybridContainer container, JSONObject jSONObject, final CallbackFunction callback) {
        final Activity activity = container.getActivity();
        // An unusable activity ends the call without invoking the callback, so the page gets no
        // reply.
        if (ActivityChecker.isUnusable(activity)) {
            return;
        }
        // An empty string is the url passed to WsgEnvHelper when the payload is null or lacks a
        // string "url". getString throws on a missing key, and that exception is caught here.
        String url = "";
        if (jSONObject != null) {
            try {
                url = jSONObject.getString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final String finalUrl = url;
        // url is copied to an effectively final local so the lambda can capture it. Collection
        // runs via ScheduleHelper, so the callback fires on whatever thread executes the task.
        com.peltelin.driver.sdk.a.ScheduleHelper.getInstance().execute(() -> collectWifiInfo(activity, finalUrl, callback));
    }

    private static void collectWifiInfo(Activity activity, String url, CallbackFunction callback) {
        HashMap hashMap = new HashMap();
        hashMap.put("wifiname", DeviceUtil.getWifiName(activity));
        hashMap.put("wifimac", DeviceUtil.getWifiMac(activity));
        hashMap.put("ip", DeviceUtil.getIpAddress(activity));
        hashMap.put("deviceId", DeviceUtil.getDeviceId(activity));
        // The IMEI comes from SystemUtil without the activity, unlike the other fields.
        hashMap.put("imei", SystemUtil.getIMEI());
        hashMap.put("wsgenv", WsgEnvHelper.getEnv(url));
        // The reply carries the keys wifiname, wifimac, ip, deviceId, imei and wsgenv.
        callback.onCallback(new JSONObject(hashMap));
    }

    @Override // com.didi.sdk.foundation.hybrid.HybridService
    public void verifyCode(@androidx.annotation.NonNull HybridContainer container, @androidx.annotation.NonNull JSONObject jSONObject, @androidx.annotation.NonNull CallbackFunction callback) {
        // A null payload returns without any reply, even though the parameter is marked @NonNull.
        if (jSONObject != null) {
            // optString gives "" for a missing key, so oid and verifyCode are never null.
            String oid = jSONObject.optString("oid");
            String verifyCode = jSONObject.optString("verifyCode");
            // The presence of "type" alone decides the path. With it, optInt reads the type (0 if
            // it is not numeric) and an intercept page runs; without it, the reply goes out at
            // once with no data.
            if (jSONObject.has("type")) {
                InterceptPageProxy.getInstance().showInterceptPage(jSONObject.optInt("type"), oid, verifyCode, new HybridRequestCallback(this, container, callback));
            } else {
                replyWithData(container, oid, null, callback);
            }
        }
    }

    /**
     * Builds the reply shared by both verifyCode paths: "oid" only when non-empty, and "data" as
     * the response serialized by JsonUtil.toJson2 and turned into a string. For example, an empty
     * oid with a null response replies {}.
     */
    final void replyWithData(HybridContainer container, String oid, BaseNetResponse baseNetResponse, CallbackFunction callback) {
        HashMap hashMap = new HashMap();
        if (!StringUtils.isEmpty(oid)) {
            hashMap.put("oid", oid);
        }
        if (baseNetResponse != null) {
            hashMap.put("data", String.valueOf(JsonUtil.toJson2(baseNetResponse)));
        }
        // The activity is checked again at reply time because the intercept page may finish after
        // the container's activity is gone.
        if (!ActivityChecker.isUnusable(container.getActivity())) {
            callback.onCallback(new JSONObject(hashMap));
        }
    }

    // Prefers the module attached to the container's web view, falling back to the container itself.
    protected final <T extends BaseHybridModule> T getModule(HybridContainer container, Class<T> cls) {
        return container.getWebView() != null ? container.getWebView().getModule(cls) : container.getModule(cls);
    }
}
