/*
 * Wraps the location SDK's LocationClient singleton as the LocateController LocateManager uses. A
 * lazily built singleton configures the client once, starts or retunes updates with an option
 * carrying the driver module key, and tracks in started whether updates were requested. Fixes
 * arrive at a LocateProxyListener, which calls back here to cache positions and reads the listener
 * field to forward them. Start, resume, stop, frequency and listener changes are synchronized on
 * the instance.
 */
package com.peltelin.driver.sdk.location;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption.IntervalMode;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.prefs.PreferenceStore;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.util.ApiUrlConstants;

import java.lang.reflect.Method;

public final class MvpLocateProxy implements LocateController {

    private static volatile MvpLocateProxy instance = null;
    private static final String TAG = "MvpLocateProxy -> ";
    /**
     * Obtained when the singleton is built; startLocate fetches it again if it is null.
     */
    private com.didichuxing.bigdata.dp.locsdk.LocationClient locator = com.didichuxing.bigdata.dp.locsdk.LocationClient.getInstance(DriverApplication.getInstance().getApplicationContext());
    private final com.didichuxing.bigdata.dp.locsdk.LocationListener callback = new LocateProxyListener(this);
    /**
     * Set once from ApiUrlConstants and never reassigned in this class, so getCoordinateType
     * always returns that value.
     */
    private MvpLocation.CoordinateType coordinateType = ApiUrlConstants.COORDINATE_TYPE;
    /**
     * Package-private so LocateProxyListener can read it on each callback.
     */
    LocationListener listener;
    /**
     * True between startLocate and stopLocate; gates resume, frequency updates and
     * getLastLocation.
     */
    private boolean started = false;

    private MvpLocateProxy() {
        locator.setWorkDir(PreferenceStore.getWorkDir().getAbsolutePath());

        if (com.didi.sdk.business.api.AppEnvironment.getInstance().isDebug()) {
            locator.setDebug(true);
        }

    }

    public static MvpLocateProxy getInstance() {
        if (instance == null) {
            synchronized (MvpLocateProxy.class) {
                if (instance == null) {
                    instance = new MvpLocateProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps without copying fields, so later reads go to the SDK object.
     */
    public static MvpLocation toMvpLocation(DIDILocation location) {
        return null == location?null:new MvpLocation(location);
    }

    private long lastSaveTime = 0L;
    private static final long MIN_SAVE_INTERVAL_MS = 300L;
    /**
     * Throttles cache writes to at most one per 300 ms. Example: a save at 1,000 ms is accepted, a
     * fix at 1,200 ms is skipped since 200 < 300, and one at 1,300 ms is saved and becomes the new
     * reference.
     */
    void savePosition(MvpLocation location){
        if(shouldSave(location)){
            // The arguments are passed latitude first, then longitude.
            DriverPositionCache.getInstance().savePosition(location.getLatitude(), location.getLongitude());
        }
    }

    private boolean shouldSave(MvpLocation location){
        if(null == location){
            return false;
        }
        long now = TimeUtil.nowMillis();
        if(now - lastSaveTime < MIN_SAVE_INTERVAL_MS){
            return false;
        }else{
            // Moved only when a save is accepted, so skipped fixes do not push the window forward.
            lastSaveTime = now;
            return true;
        }
    }

    /**
     * Refreshes the client's user id, client id and app tag on every start, then requests updates
     * with the given mode and enables background locating.
     */
    @Override
    public synchronized void startLocate(IntervalMode mode) {
        AppLogger.getInstance().debug(TAG + "startLocate");
        if (locator == null) {
            locator = com.didichuxing.bigdata.dp.locsdk.LocationClient.getInstance(DriverApplication.getInstance().getApplicationContext());
        }
        String user = com.didi.sdk.business.api.UserInfoManager.getInstance().getUid();
        locator.setUid(user);
        locator.setClientId(DriverApplication.getInstance().getClientId());
        locator.setAppTag("gs");

        DIDILocationUpdateOption option = this.buildOption(mode);
        this.locator.requestLocationUpdates(this.callback, option);
        locator.setLocatingInBackground(true);
        started = true;
    }

    /**
     * No-op before startLocate; afterwards restarts the client with the same callback and module
     * key.
     */
    @Override
    public synchronized void resumeLocating() {
        if (!started) {
            return;
        }

        if (locator != null) {
            locator.startLocate(callback, LocationConfig.DRIVER_KEY);
        }
    }

    /**
     * After removing this callback, looks up removeAllListeners declared on the client's runtime
     * class and calls it by reflection; getDeclaredMethod does not see inherited methods, and if
     * the lookup or call fails the trace is printed and stopping continues.
     */
    @Override
    public synchronized void stopLocate() {
        AppLogger.getInstance().debug(TAG + "stopLocate");
        this.locator.removeLocationUpdates(this.callback);
        Class<?> clientClass = this.locator.getClass();

        try {
            Method removeAllListeners = clientClass.getDeclaredMethod("removeAllListeners");
            removeAllListeners.setAccessible(true);
            removeAllListeners.invoke(this.locator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        started = false;
    }

    /**
     * Ignored until started; otherwise refreshes the user id and requests updates again with the
     * same callback and a new option.
     */
    @Override
    public synchronized void updateLocateFrequency(IntervalMode mode) {
        if (!started) {
            return;
        }
        AppLogger.getInstance().debug(TAG + "updateLocateFrequency: " + mode.getValue());
        String user = com.didi.sdk.business.api.UserInfoManager.getInstance().getUid();
        locator.setUid(user);

        DIDILocationUpdateOption option = this.buildOption(mode);
        locator.requestLocationUpdates(callback, option);
    }

    /**
     * Returns null before startLocate and after stopLocate, which sends LocateManager to the
     * cached position.
     */
    @Override
    public MvpLocation getLastLocation() {
        if (!started) {
            return null;
        }
        return toMvpLocation(this.locator.getLastLocation());
    }

    @Override
    public synchronized void setListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void clearListener() {
        this.listener = null;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public MvpLocation.CoordinateType getCoordinateType() {
        return coordinateType;
    }

    /**
     * Every option carries LocationConfig.DRIVER_KEY, the same key resumeLocating passes.
     */
    private DIDILocationUpdateOption buildOption(IntervalMode mode) {
        DIDILocationUpdateOption option = new DIDILocationUpdateOption();
        option.setIntervalMode(mode);
        option.setModuleKey(LocationConfig.DRIVER_KEY);
        return option;
    }


}
