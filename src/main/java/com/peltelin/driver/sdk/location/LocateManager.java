/*
 * Coordinates location for the app on top of the LocateController from MvpLocateProxy. A lazily
 * built singleton starts locating from its constructor and registers a ManagerLocateListener with
 * LocationService; that listener writes back into the package-private fields currentLocation,
 * isUpdating and hasFix. Position reads fall back from the controller's last fix to the cached
 * position in DriverPositionCache and finally to 0,0, and stopLocate undoes startLocate and clears
 * the listener-fed state.
 */
package com.peltelin.driver.sdk.location;

import android.os.Build;
import android.provider.Settings;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption.IntervalMode;
import com.peltelin.driver.model.DriverPosition;
import com.peltelin.driver.ntrack.TrackManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.log.AppLogger;
import com.didi.sdk.tools.utils.GeoUtils;

public final class LocateManager {

    private static final String TAG = "LocateManager -> ";
    /**
     * Latest fix delivered to ManagerLocateListener; null until the first non-null callback and
     * again after stopLocate.
     */
    MvpLocation currentLocation;
    private static volatile LocateManager instance = null;
    /**
     * True while the latest fix came from the "gps" provider.
     */
    volatile boolean isUpdating = false;
    /**
     * Set by ManagerLocateListener on any callback, even with a null location, and cleared by
     * stopLocate; isLocating reports it.
     */
    boolean hasFix = false;
    private LocationListener listener = new ManagerLocateListener(this);
    private IntervalMode intervalMode = IntervalMode.LOW_FREQUENCY;
    private final LocateController locator = MvpLocateProxy.getInstance();

    /**
     * Double-checked locking on the volatile field, so racing threads still build only one
     * instance.
     */
    public static LocateManager getInstance() {
        if (instance == null) {
            synchronized (LocateManager.class) {
                if (instance == null) {
                    instance = new LocateManager();
                }
            }
        }
        return instance;
    }

    /**
     * hasFix is always false at this point, so building the singleton starts locating in
     * low-frequency mode.
     */
    private LocateManager() {
        if (!hasFix) {
            startLocate();
        }
    }

    /**
     * Does nothing once a callback has set hasFix; before that, each call registers the listener
     * and starts the controller again.
     */
    public synchronized void startLocate() {
        if (isLocating()) {
            AppLogger.getInstance().debug(TAG + "startLocate cancel");
            return;
        }
        AppLogger.getInstance().debug(TAG + "startLocate startOff:"
                + intervalMode);
        LocationService.getInstance().addListener(listener);
        locator.startLocate(intervalMode);
        TrackManager.startTracking();
    }

    public synchronized void resumeLocating() {
        if (locator != null) {
            locator.resumeLocating();
        }
    }

    /**
     * hasFix is cleared so that a later startLocate or setInterval starts again instead of
     * returning early.
     */
    public synchronized void stopLocate() {
        AppLogger.getInstance().debug(TAG + "stopLocate");
        locator.stopLocate();
        LocationService.getInstance().removeListener(listener);
        hasFix = false;
        resetState();
        AppLogger.getInstance().record("stopLocate");
        TrackManager.stopTracking();
    }

    /**
     * Stores the mode first so that both a fresh start and a frequency update use it; while no fix
     * has arrived this starts locating rather than retuning.
     */
    public synchronized void setInterval(IntervalMode mode) {
        if (intervalMode != mode) {
            intervalMode = mode;
        }
        if (!isLocating()) {
            startLocate();
        } else {
            locator.updateLocateFrequency(intervalMode);
        }
    }

    /**
     * Debug builds always report false; otherwise the device setting decides.
     */
    public static boolean isMockLocationEnabled() {
        if (com.didi.sdk.business.api.AppEnvironment.getInstance().isDebug()) {
            return false;
        } else {
            return isMockEnvironment();
        }
    }

    private static boolean isMockEnvironment() {
        boolean isMock = false;

        try {
            // From API level 23 on this yields false; below it, any "mock_location" secure setting
            // other than "0", including a missing one, counts as enabled. An exception is logged
            // and leaves false.
            if (Build.VERSION.SDK_INT >= 23) {
                isMock = false;
            } else {
                String setting = Settings.Secure.getString(DriverApplication.getInstance().getContentResolver(), "mock_location");
                isMock = !"0".equals(setting);
            }
        } catch (Exception e) {
            AppLogger.getInstance().logThrowable(e);
        }

        return isMock;
    }

    public boolean isLocating() {
        return hasFix;
    }

    public MvpLocation.CoordinateType getCoordinateType() {
        return locator.getCoordinateType();
    }

    /**
     * The controller returns no last fix while it is not started; then a cached position under 30
     * minutes old is used, else 0.0. getLatitude follows the same chain.
     */
    public double getLongitude() {
        MvpLocation location = locator.getLastLocation();
        if (location != null) {
            return location.getLongitude();
        }

        DriverPosition position = DriverPositionCache.getInstance().getSavedPosition();
        return position != null ? position.lng : 0.0D;
    }

    public double getLatitude() {
        MvpLocation location = locator.getLastLocation();
        if (location != null) {
            return location.getLatitude();
        }

        DriverPosition position = DriverPositionCache.getInstance().getSavedPosition();
        return position != null ? position.lat : 0.0D;
    }

    public MvpLatLng getLatLng() {
        double lat = getLatitude();
        double lng = getLongitude();
        // Returns null when GeoUtils rejects the pair, for example with the 0,0 fallback.
        return GeoUtils.isValidCoordinate(lat, lng) ? new MvpLatLng(lat, lng) : null;
    }


    /**
     * Prefers the fix pushed to ManagerLocateListener over polling the controller.
     */
    public MvpLocation getLastLocation() {
        return null != currentLocation ? currentLocation : locator.getLastLocation();
    }

    /**
     * Fills the controller's own listener slot, which is separate from the ManagerLocateListener
     * registered with LocationService.
     */
    public void setListener(LocationListener listener) {
        locator.setListener(listener);
    }

    public void clearListener() {
        locator.clearListener();
    }


    private void resetState() {
        isUpdating = false;
        currentLocation = null;
    }

    public boolean isLocationUpdating() {
        return isUpdating;
    }

    public long getIntervalMs() {
        return intervalMode.getValue();
    }
}
