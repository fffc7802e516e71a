/*
 * Stand-in for the wireless-security (WSG) adapter, whose signing and environment collection are
 * native: init keeps the context and the user-info source, starts the device-token SDK
 * (PhoneTokenManager, keyed by the package name) and reports the init state to the source;
 * prefetch marks the environment as collected.
 */
package com.didi.security.wireless.adapter;

import android.content.Context;

import com.didi.security.device.PhoneTokenManager;

public final class SecurityAdapter {
    public static final int STATE_NOT_INIT = 0;
    public static final int STATE_SUCCESS = 1;

    private static Context appContext;
    private static SecurityInfoSource infoSource;
    private static volatile int state = STATE_NOT_INIT;
    private static volatile boolean prefetched;

    private SecurityAdapter() {
    }

    public static synchronized void init(Context context, SecurityInfoSource source) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        infoSource = source;
        PhoneTokenManager.getInstance().init(appContext, appContext.getPackageName(), null);
        state = STATE_SUCCESS;
        if (source != null) {
            source.onInit(state);
        }
    }

    /** Collects the environment ahead of the first signed request; does nothing before init. */
    public static void prefetch() {
        if (state == STATE_SUCCESS) {
            prefetched = true;
        }
    }

    public static int getState() {
        return state;
    }

    public static boolean isPrefetched() {
        return prefetched;
    }

    public static Context getContext() {
        return appContext;
    }

    public static SecurityInfoSource getInfoSource() {
        return infoSource;
    }
}
