/*
 * Shares one location-client subscription among many LocationListener objects. The first
 * addListener starts locating with an internal listener, which passes each location, error and
 * status update on to every registered listener. removeListener stops locating once the list is
 * empty, so the next add starts it again.
 */
package com.didi.hawiinav.camera;

import android.content.Context;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.bigdata.dp.locsdk.LocationError;
import com.didichuxing.bigdata.dp.locsdk.LocationListener;

import java.util.ArrayList;
import java.util.List;

public class LocationSourceManager {

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely on the first getInstance
     * call.
     */
    private static class Holder {
        private static final LocationSourceManager instance = new LocationSourceManager();
    }

    public static LocationSourceManager getInstance() {
        return Holder.instance;
    }

    private List<LocationListener> listeners = new ArrayList();

    private LocationSourceManager() {
    }

    private LocationListener listener;

    public void addListener(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull LocationListener locationListener) {
        // Adding the same listener twice is ignored, so it gets each callback once.
        if (!listeners.contains(locationListener)) {
            listeners.add(locationListener);
        }

        //开始启动
        if (listeners.size() > 0 && listener == null) {
            // Start runs only while no internal listener exists. The listener stays set even when
            // startLocate returns nonzero, so a failed start is not retried until every listener
            // has been removed.
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(DIDILocation didiLocation) {
                    notifyLocation(didiLocation);
                }

                @Override
                public void onLocationError(int i, LocationError locationError) {
                    notifyError(i,locationError);
                }

                @Override
                public void onStatusUpdate(String s, int i, String s1) {
                    notifyEvent(s,i,s1);
                }
            };

            int ret = LocationClient.getInstance(context).startLocate(listener, "HawaiiSDK");
            if (ret != 0) {
                NavLog.reportLocateFailed(ret);
            }
            HWLog.log("hw", "NavigationWrapper startNavLocate = " + ret);
        }
    }

    public void removeListener( @androidx.annotation.NonNull LocationListener locationListener) {
        if (listeners.contains(locationListener)) {
            listeners.remove(locationListener);
        }

        if (listener != null && listeners.size() <= 0) {
            // Stopping uses the application context from NavigationConfig, not the context that
            // was passed to addListener.
            LocationClient.getInstance(NavigationConfig.appContext).stopLocate();
            listener = null;
        }
    }

    private void notifyLocation(DIDILocation location) {
        // Listeners are called in the order they were added, and null entries are skipped.
        for (LocationListener item : listeners) {
            if (item != null) {
                item.onLocationChanged(location);
            }
        }
    }

    private void notifyError(int i, LocationError locationError) {
        for (LocationListener item : listeners) {
            if (item != null) {
                item.onLocationError(i, locationError);
            }
        }
    }

    final void notifyEvent(String s, int i, String s1) {
        for (LocationListener item : listeners) {
            if (item != null) {
                item.onStatusUpdate(s, i, s1);
            }
        }
    }
}
