package com.didi.security.device;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.security.device.a.BaseResponse2;
import com.didi.security.device.a.ConfigResponse;
import com.didi.security.device.a.DeviceIdResponse;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecuritySession;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the device-token SDK: init starts the native device SDK; once it reports success the
 * reporting config is loaded and the device id fetched in the background. getToken hands out the
 * session token for hosts listed in the config only.
 */
public class PhoneTokenManager {
    /** 0 not started, 1 initializing, 2 finished (set by InitListener). */
    volatile int initStatus = 0;
    volatile String deviceId;

    private Context context;
    private final List<InitCallback> initCallbacks = new ArrayList<InitCallback>();
    /** The code init finished with, once the waiting callbacks have been told; null before. */
    private Integer initCode;

    private static class InstanceHolder {
        private static final PhoneTokenManager INSTANCE = new PhoneTokenManager();
    }

    public static PhoneTokenManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context ctx, String appKey, InitCallback callback) {
        synchronized (initCallbacks) {
            if (callback != null && initCode != null) {
                callback.onResult(initCode);
            } else if (callback != null) {
                initCallbacks.add(callback);
            }
            if (initStatus != 0) {
                return;
            }
            initStatus = 1;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        SecurityDevice.getInstance().init(context, appKey, new InitListener(this));
    }

    public int getInitStatus() {
        return initStatus;
    }

    /** Runs once the native init succeeded: config refresh and device id fetch. */
    void triggerInit() {
        TokenConfigStore.getInstance().init(context);
        new DeviceIdThread(this).start();
    }

    void callbackInitListener(int code) {
        List<InitCallback> callbacks;
        synchronized (initCallbacks) {
            callbacks = new ArrayList<InitCallback>(initCallbacks);
            initCallbacks.clear();
            initCode = code;
        }
        for (InitCallback callback : callbacks) {
            callback.onResult(code);
        }
    }

    /**
     * Asks the server for the device id of the current session, trying up to the given times;
     * null when every try fails.
     */
    String syncRequestDeviceId(int tries) {
        SecuritySession session = SecurityDevice.getInstance().getSession();
        if (session.code != Token.TOKEN_SUCCESS) {
            return null;
        }
        String reqBody;
        try {
            JSONObject req = new JSONObject();
            req.put("session", session.session);
            req.put("os", 1);
            TokenApi.putAppInfo(req);
            reqBody = req.toString();
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < tries; i++) {
            BaseResponse2 resp2 = TokenApi.fetchDeviceId(reqBody);
            if (resp2.apiCode == BaseResponse2.SUCCESS_CODE) {
                DeviceIdResponse resp = DeviceIdResponse.parse(resp2.data);
                if (resp.apiCode == ConfigResponse.SUCCESS_CODE && !TextUtils.isEmpty(resp.deviceId)) {
                    return resp.deviceId;
                }
            }
        }
        return null;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The session token for a request to the url, or null when the url's host is not one the
     * config lists. Each handed-out session is queued for the state report.
     */
    public Token getToken(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (!TokenConfigStore.getInstance().hasUrl(host)) {
            return null;
        }
        SecuritySession session = SecurityDevice.getInstance().getSession();
        Token token = new Token();
        token.code = session.code;
        token.session = session.session;
        token.sessionId = deviceId;
        TokenApi.reportSession(String.valueOf(session.code));
        return token;
    }
}
