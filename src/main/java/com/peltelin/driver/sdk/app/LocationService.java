/*
 * Wraps the LocateManager singleton as a process-wide location service: startLocate points the
 * manager at a relay that forwards updates to every added listener, pauseLocate halts updates, and
 * stopLocate also detaches the relay. Start, pause, stop and frequency changes are serialized on
 * the service's own monitor. The listener set is guarded by a separate lock object that the relay
 * also takes. A background HandlerThread, started in the constructor, supplies the Looper that
 * getLooper hands out.
 */
package com.peltelin.driver.sdk.app;

import android.os.HandlerThread;
import android.os.Looper;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.location.LocateManager;
import com.peltelin.driver.sdk.location.LocationListener;
import com.peltelin.driver.sdk.location.MvpLatLng;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.DeviceUtil;

import java.util.HashSet;

public final class LocationService {

    private static final String TAG = "LocationService -> ";

    private static final class SingletonHolder {
        static final LocationService instance = new LocationService();
    }

    public static final LocationService getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Guards listeners; it is shared with LocationListenerRelay, which holds it while delivering
     * callbacks.
     */
    final Object lock = new Object();

    /**
     * 监听列表
     */
    final HashSet<LocationListener> listeners = new HashSet<>();

    /**
     * Started in the constructor, so its Looper exists before the first getLooper call.
     */
    private final HandlerThread handlerThread = new HandlerThread("locationService");

    /**
     * 将定位回调转发给所有监听者
     */
    private final LocationListener locationListener = new LocationListenerRelay(this);

    private LocationService() {
        handlerThread.start();
    }

    public synchronized void startLocate() {
        AppLogger.getInstance().debug(TAG + "startLocate");
        prepareLooper();
        // The relay is set before starting, so the first update already reaches listeners.
        LocateManager.getInstance().setListener(locationListener);
        LocateManager.getInstance().startLocate();
    }

    public synchronized void pauseLocate() {
        // Stops the manager's updates but keeps this service's listener; startLocate starts them
        // again.
        LocateManager.getInstance().stopLocate();
    }

    public synchronized void stopLocate() {
        AppLogger.getInstance().debug(TAG + "stopLocate");
        prepareLooper();
        // Detaching the relay means listeners added to this service get nothing until startLocate
        // sets it again.
        LocateManager.getInstance().clearListener();
        LocateManager.getInstance().stopLocate();
    }

    public synchronized void updateLocateFrequency(DIDILocationUpdateOption.IntervalMode mode) {
        AppLogger.getInstance().debug(TAG + "updateLocateFrequency " + mode);
        prepareLooper();
        LocateManager.getInstance().setInterval(mode);
    }

    public double getLatitude() {
        prepareLooper();
        return LocateManager.getInstance().getLatitude();
    }

    public double getLongitude() {
        prepareLooper();
        return LocateManager.getInstance().getLongitude();
    }

    public MvpLatLng getLatLng() {
        prepareLooper();
        return LocateManager.getInstance().getLatLng();
    }

    public MvpLocation getLocation() {
        prepareLooper();
        return LocateManager.getInstance().getLastLocation();
    }

    /**
     * Reports the manager's isLocationUpdating, while isRunning reports its isLocating.
     */
    public boolean isLocating() {
        return LocateManager.getInstance().isLocationUpdating();
    }

    public final boolean isRunning() {
        return LocateManager.getInstance().isLocating();
    }

    /**
     * Whether the system's GPS location provider is switched on.
     */
    public final boolean isProviderEnabled() {
        return DeviceUtil.isGpsEnabled(DriverApplication.getInstance());
    }

    public final void addListener(LocationListener listener) {
        // The set is a HashSet, so adding the same listener twice registers it once, and a single
        // removeListener drops it.
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public final void removeListener(LocationListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public MvpLocation.CoordinateType getCoordinateType() {
        return LocateManager.getInstance().getCoordinateType();
    }

    public Looper getLooper() {
        prepareLooper();
        // HandlerThread.getLooper waits for a started thread's Looper and gives null for a thread
        // that isn't alive; in that case the main Looper is used.
        if (handlerThread.getLooper() != null) {
            AppLogger.getInstance().debug(TAG + "use HandlerThread Looper");
            return handlerThread.getLooper();
        }
        AppLogger.getInstance().debug(TAG + "use MainThread Looper");
        return Looper.getMainLooper();
    }

    /**
     * Called before most LocateManager calls; starts the handler thread when it isn't alive, and
     * prepares a Looper on the calling thread when getMainLooper returns null.
     */
    private void prepareLooper() {
        boolean isAlive = handlerThread.isAlive();
        if (!isAlive) {
            handlerThread.start();
        }
        if (Looper.getMainLooper() == null) {
            Looper.prepare();
        }
    }

}
