/*
 * Stand-in for the device-token SDK (net.security.device), whose device fingerprint is native:
 * init finishes at once with success (10000) for a non-empty app key, else with 10001; a session
 * is a random id that stays the same until the next init.
 */
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

public final class SecurityDevice {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_BAD_PARAMS = 10001;
    public static final int CODE_NOT_INIT = 10002;

    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private volatile String session;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        int code;
        if (context == null || appKey == null || appKey.isEmpty()) {
            code = CODE_BAD_PARAMS;
        } else {
            session = UUID.randomUUID().toString().replace("-", "");
            code = CODE_SUCCESS;
        }
        if (listener != null) {
            listener.onInitFinish(code);
        }
    }

    public SecuritySession getSession() {
        SecuritySession result = new SecuritySession();
        String current = session;
        result.code = current == null ? CODE_NOT_INIT : CODE_SUCCESS;
        result.session = current;
        return result;
    }
}
