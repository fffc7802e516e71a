/*
 * Keeps one application-wide handle on the location SDK's LocationClient, built from the
 * application context on first use. It forwards update requests and removals for caller-supplied
 * listeners, exposes the client's version and last known location, and holds static flags shared
 * by every caller. The started flag begins false and gates setMode.
 */
package com.peltelin.driver.sdk.location;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.peltelin.driver.sdk.log.AppLogger;

public class MvpLocationManager {

    private static final String TAG = "MvpLocationManager -> ";
    private static volatile MvpLocationManager instance = null;
    private final Context context;
    private final com.didichuxing.bigdata.dp.locsdk.LocationClient locator;
    private boolean started = false;
    protected static volatile long lastUpdateTime;
    /**
     * Static, so setLocationTag changes it for every caller.
     */
    protected static String locationTag = "test";
    /**
     * Set by setMockLocationEnabled; static and visible to the package.
     */
    static boolean mockEnabled = false;

    /**
     * Logs the client version once, when the singleton is built.
     */
    private MvpLocationManager(Context context) {
        this.context = context;
        locator = com.didichuxing.bigdata.dp.locsdk.LocationClient.getInstance(context);
        String version = locator.getVersion();
        AppLogger.getInstance().debug(TAG + ", version = " + version);
        AppLogger.getInstance().record("MvpLocationManager single instance constructed!!");
    }

    /**
     * Returns null for a null context; any other context is reduced to its application context
     * before the singleton stores it.
     */
    public static MvpLocationManager getInstance(Context context) {
        if (context == null) {
            return null;
        }
        Context appContext = context.getApplicationContext();
        if (instance == null) {
            synchronized (MvpLocationManager.class) {
                // Runs only inside the creation block, so only a thread that finds no instance
                // gets a Looper prepared; the check keeps Looper.prepare from throwing on a thread
                // that already has one.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (instance == null) {
                    instance = new MvpLocationManager(appContext);
                }
            }
        }
        return instance;
    }

    public boolean isStarted() {
        return started;
    }

    public void setLocationTag(String tag) {
        locationTag = tag;
    }

    public String getVersion() {
        return locator.getVersion();
    }

    public DIDILocation getLastKnownLocation() {
        return locator.getLastKnownLocation();
    }

    /**
     * Null listeners are ignored instead of being handed to the client.
     */
    public void requestUpdates(com.didichuxing.bigdata.dp.locsdk.LocationListener listener, DIDILocationUpdateOption option) {
        if (listener == null) {
            return;
        }
        AppLogger.getInstance().debug(TAG + "requestLocationUpdates " + listener + ", " + option);
        locator.requestLocationUpdates(listener, option);
    }

    public void removeUpdates(com.didichuxing.bigdata.dp.locsdk.LocationListener listener) {
        if (listener == null) {
            return;
        }
        locator.removeLocationUpdates(listener);
    }

    /**
     * Enabling records the caller's stack trace, so the log shows where mock locations were turned
     * on.
     */
    public void setMockLocationEnabled(boolean enable) {
        mockEnabled = enable;
        if (enable) {
            String stackTrace = Log.getStackTraceString(new Exception());
            AppLogger.getInstance().record("enable mock location:\n" + stackTrace);
        }

    }

    /**
     * Forwards only modes 0 and 1, and only while started is false; other values are dropped
     * without notice.
     */
    public void setMode(int mode) {
        if (!started && (mode == 1 || mode == 0)) {

            LocateModeHolder.setMode(mode);
        }
    }

    public void setSessionId(String sessionId) {
    }

    public void setDeviceId(String deviceId) {
    }

    public String getPlatformName() {
        return "android-10-driver";
    }
}
