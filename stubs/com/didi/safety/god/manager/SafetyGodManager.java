/*
 * Stand-in for the card-collection SDK's SafetyGodManager: the app context, the location source,
 * the event callback and the camera the card photos come from.
 */
package com.didi.safety.god.manager;

import android.content.Context;

import com.didi.safety.god.CardCamera;
import com.didi.safety.god.LocationDataSource;
import com.didi.safety.god.SafetyEventCallback;

public final class SafetyGodManager {
    private static volatile Context context;
    private static volatile LocationDataSource locationSource;
    private static volatile SafetyEventCallback callback;
    private static volatile CardCamera camera = new CardCamera.Default();

    private SafetyGodManager() {
    }

    public static void init(Context ctx, LocationDataSource source) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        locationSource = source;
    }

    public static void setCallback(SafetyEventCallback eventCallback) {
        callback = eventCallback;
    }

    public static void setCamera(CardCamera cardCamera) {
        camera = cardCamera == null ? new CardCamera.Default() : cardCamera;
    }

    public static Context getContext() {
        return context;
    }

    public static LocationDataSource getLocationSource() {
        return locationSource;
    }

    public static SafetyEventCallback getCallback() {
        return callback;
    }

    public static CardCamera getCamera() {
        return camera;
    }
}
