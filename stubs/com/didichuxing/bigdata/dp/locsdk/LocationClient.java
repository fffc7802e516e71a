/*
 * Stand-in for the location SDK (a device): fixes from Android's LocationManager (gps and
 * network providers), handed to every listener registered, at the fastest interval any of them
 * asks for. Without the location permission or a provider, listeners get onLocationError.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocationClient {
    private static LocationClient instance;

    private final Context context;
    private final LocationManager manager;
    private final Map<LocationListener, DIDILocationUpdateOption> listeners = new LinkedHashMap<>();
    private final android.location.LocationListener systemListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dispatch(DIDILocation.loadFromSystemLoc(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            for (LocationListener listener : snapshot()) {
                listener.onStatusUpdate(provider, status, "");
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private volatile DIDILocation lastLocation;
    private long requestedInterval = -1;
    private String workDir;
    private String uid;
    private String clientId;
    private String appTag;
    private boolean debug;
    private boolean locatingInBackground;

    private LocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The client of the application; a new application (each test's) gets one of its own. */
    public static synchronized LocationClient getInstance(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new LocationClient(context);
        }
        return instance;
    }

    /** Starts updates for a module at the normal interval; 0 when started, else the error number. */
    public int startLocate(LocationListener listener, String moduleKey) {
        DIDILocationUpdateOption option = getDefaultUpdateOption();
        option.setModuleKey(moduleKey);
        return requestLocationUpdates(listener, option);
    }

    /** Stops every module's updates. */
    public synchronized void stopLocate() {
        listeners.clear();
        applyRequest();
    }

    public int requestLocationUpdates(LocationListener listener, DIDILocationUpdateOption option) {
        synchronized (this) {
            listeners.put(listener, option);
        }
        return applyRequest();
    }

    public void removeLocationUpdates(LocationListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
        applyRequest();
    }

    public synchronized void removeAllListeners() {
        stopLocate();
    }

    public DIDILocationUpdateOption getDefaultUpdateOption() {
        return new DIDILocationUpdateOption();
    }

    /** The last fix received, else the newest one Android holds, else null. */
    public DIDILocation getLastKnownLocation() {
        DIDILocation last = lastLocation;
        if (last != null || manager == null) {
            return last;
        }
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider
            }
        }
        return newest == null ? null : DIDILocation.loadFromSystemLoc(newest);
    }

    public DIDILocation getLastLocation() {
        return getLastKnownLocation();
    }

    public String getVersion() {
        return "android-location";
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }

    public void setLocatingInBackground(boolean locatingInBackground) {
        this.locatingInBackground = locatingInBackground;
    }

    private synchronized LocationListener[] snapshot() {
        return listeners.keySet().toArray(new LocationListener[0]);
    }

    void dispatch(DIDILocation location) {
        lastLocation = location;
        LocationHistory.getInstance().add(location);
        for (LocationListener listener : snapshot()) {
            listener.onLocationChanged(location);
        }
    }

    /** Asks Android for updates at the fastest interval wanted, or stops them when none is. */
    private int applyRequest() {
        long interval;
        synchronized (this) {
            interval = -1;
            for (DIDILocationUpdateOption option : listeners.values()) {
                long wanted = option.getIntervalMode().getValue();
                interval = interval < 0 ? wanted : Math.min(interval, wanted);
            }
            if (interval == requestedInterval) {
                return 0;
            }
            requestedInterval = interval;
        }
        if (manager == null) {
            return fail(LocationError.ERROR_NO_PROVIDER, "no location service");
        }
        manager.removeUpdates(systemListener);
        if (interval < 0) {
            return 0;
        }
        boolean requested = false;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, interval, 0f, systemListener, Looper.getMainLooper());
                    requested = true;
                }
            }
        } catch (SecurityException e) {
            synchronized (this) {
                requestedInterval = -1;
            }
            return fail(LocationError.ERROR_NO_PERMISSION, "no location permission");
        }
        return requested ? 0 : fail(LocationError.ERROR_NO_PROVIDER, "no location provider");
    }

    private int fail(int errNo, String message) {
        LocationError error = new LocationError(errNo, message);
        for (LocationListener listener : snapshot()) {
            listener.onLocationError(errNo, error);
        }
        return errNo;
    }
}
