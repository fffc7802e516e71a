/*
 * Converts navigation fixes into MapEventInfo updates for one map-event observer and passes
 * provider status codes on to one status listener. Fixes are either pushed through
 * onLocationChanged, which drops near-duplicates, records the fix and notifies the observer, or
 * pulled by getLastLocation from an optional LocationSource. Both paths share lastNaviLocation,
 * the last accepted fix, which also supplies a fallback heading; changing the observer clears it.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.map.location.MapEventInfo;
import com.didi.navi.outer.navigation.LocationSource;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

public class LocationTracker implements LocationProducer {
    private MapEventCallback observer;
    private StatusCallback listener;
    private NavLocation lastNaviLocation;
    private LocationSource naviLocationSource = null;

    @Override
    public void addStatusListener(MapEventCallback callback) {
        // Forgetting the previous fix means the next one cannot be dropped as a near-duplicate or
        // inherit its heading.
        this.lastNaviLocation = null;
        observer = callback;
    }

    @Override
    public void removeStatusListener(MapEventCallback callback) {
        // The argument is not compared: whichever observer is registered is cleared.
        observer = null;
        lastNaviLocation = null;
    }

    @Override
    public double getHeading() {
        MapEventInfo gPSData = getLastLocation();
        return gPSData == null ? 0 : gPSData.speed;
    }

    @Override
    public MapEventInfo getLastLocation() {
        // A null reading from the source keeps the previous fix, so a fix from an earlier call can
        // be returned again; without a source, only pushed fixes are returned.
        if (naviLocationSource != null) {
            NavLocation naviLocation = naviLocationSource.getLocation();
            if (naviLocation != null) {
                lastNaviLocation = naviLocation;
            }
        }

        if (lastNaviLocation != null) {
            return toMapLocation(lastNaviLocation);
        }
        return null;
    }

    /**
     * Returns null for a null or invalid fix. Accuracy fills both accuracy fields, and the
     * provider maps GPS to providerType 1 and network to 2; any other provider leaves the field at
     * its default.
     */
    private MapEventInfo toMapLocation(NavLocation naviLocation) {
        if (naviLocation != null && naviLocation.isValid()) {
            MapEventInfo mapLocation = new MapEventInfo();
            mapLocation.type = 2;
            mapLocation.latitude = naviLocation.getLatitude();
            mapLocation.longitude = naviLocation.getLongitude();
            mapLocation.altitude = naviLocation.getAltitude();
            mapLocation.accuracy = naviLocation.getAccuracy();
            mapLocation.horizontalAccuracy = naviLocation.getAccuracy();
            mapLocation.heading = naviLocation.getHeading();
            mapLocation.speed = naviLocation.getSpeed();
            mapLocation.time = naviLocation.getTime();
            mapLocation.pitch = naviLocation.getPitch();
            mapLocation.roll = naviLocation.getRoll();
            mapLocation.lane = naviLocation.getLane();
            mapLocation.roadClass = naviLocation.getRoadClass();
            mapLocation.extra = naviLocation.extra;

            // keep the previous heading when the new fix reports none
            if (lastNaviLocation != null && Math.abs(naviLocation.getHeading()) < 1e-5) {
                mapLocation.heading = lastNaviLocation.getHeading();
            }

            if (naviLocation.getProvider().equals(DIDILocation.GPS_PROVIDER)) {
                mapLocation.providerType = 1;
            } else if (naviLocation.getProvider().equals(DIDILocation.NETWORK_PROVIDER)) {
                mapLocation.providerType = 2;
            }
            return mapLocation;
        }
        return null;
    }

    public void setLocationSource(LocationSource naviLocationSource) {
        this.naviLocationSource = naviLocationSource;
    }

    /**
     * Only codes 0, 1, 3 and 4 from a provider that NavLocation accepts reach the listener,
     * unchanged; other codes and s2 are ignored, and nothing is sent when no listener is set.
     */
    public void onNaviStatus(String s, int i, String s2) {
        if (NavLocation.isValidProvider(s)) {
            if (i == 1) {
                if (this.listener != null) {
                    this.listener.onResult(1);
                }
            } else if (i == 0) {
                if (this.listener != null) {
                    this.listener.onResult(0);
                }
            } else if (i == 3) {
                if (this.listener != null) {
                    this.listener.onResult(3);
                }
            } else if (i == 4) {
                if (this.listener != null) {
                    this.listener.onResult(4);
                }
            }
        }
    }

    public void onLocationChanged(NavLocation naviLocation, int i, String s) {

        if (i == 0 && naviLocation != null && naviLocation.isValid()) {
            // A near-duplicate is a fix with a positive time under 700 ms after the last accepted
            // one that isSimilarTo it. E.g. times 10000 then 10500 differ by 500, so a similar fix
            // is dropped without being recorded, while one at 10800 passes.
            if (lastNaviLocation != null && naviLocation.time > 0 && (naviLocation.time - lastNaviLocation.time) < 700) {
                if (lastNaviLocation.isSimilarTo(naviLocation)) {
                    HWLog.log("hw", "onLocationChanged return.");
                    return;
                }
            }

            // Recording happens for every accepted fix, even with no observer registered.
            NavigationConfig.recordLocation(naviLocation);
            // Converting before lastNaviLocation is replaced lets the heading fallback read the
            // previous fix.
            MapEventInfo loc = toMapLocation(naviLocation);
            lastNaviLocation = naviLocation;
            if (this.observer != null && loc != null) {
                this.observer.onMapEvent(loc);
            } else {
                HWLog.log("hw", "mLocationObserver == null && loc == null");
            }
        }
    }

    @Override
    public void addLocationListener(StatusCallback callback) {
        // Only one status listener is held: a new one replaces the last, and removal clears it
        // whatever is passed.
        this.listener = callback;
    }

    @Override
    public void removeLocationListener(StatusCallback callback) {
        listener = null;
    }
}
