/*
 * Sits between a LocationProducer and one LocationObserver. register subscribes to the producer's
 * location and status callbacks, and unregister removes them and mutes further events. Each
 * incoming fix first reports quality changes. It is then either stored as the current location and
 * forwarded, or, before any fix is accepted, triggers a single no-valid-location notice. Status
 * codes are folded into an availability flag and a two-value status, and only changes are
 * reported. It can also build a starting location from the producer's last fix or from the first
 * points of a route.
 */
package com.didi.hawiinav.camera;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.MapEventInfo;

/**
 * 对原始定位点进行过滤、处理
 */
public class LocationFilter implements StatusCallback, MapEventCallback {

    public static boolean debugEnabled;
    /**
     * Set by the first status callback, which reports differently from later ones.
     */
    private boolean hasLocation;
    /**
     * Set once any fix is accepted; after that, rejected fixes are dropped without a notice.
     */
    private boolean hasGpsFix;
    /**
     * These initial values are never compared on the first status callback; see onResult.
     */
    private boolean gpsAvailable;
    private int gpsStatus;
    private boolean unvalidReported;
    private MapEventInfo lastLocation;
    /**
     * Set by unregister; while it is set, both callbacks return early.
     */
    private boolean exited;
    private int sourceId;
    private int lastQuality;
    /**
     * When true, isAcceptable rejects every fix, so only sourceType 2 fixes pass the filter.
     */
    private boolean ignoreQuality;
    private LocationProducer producer;
    private LocationObserver observer;

    public LocationFilter(int sourceId, LocationProducer producer, boolean ignoreQuality) {
        this.hasLocation = false;
        this.hasGpsFix = false;
        this.gpsAvailable = true;
        this.gpsStatus = 2;
        this.unvalidReported = false;
        this.exited = false;
        this.lastQuality = 0;
        this.sourceId = sourceId;
        this.ignoreQuality = ignoreQuality;
        this.producer = producer;
    }

    /**
     * Calling register again replaces the observer and clears exited, and the listeners are added
     * again on each call.
     */
    public synchronized void register(LocationObserver receiver) {
        observer = receiver;
        exited = false;
        LocationProducer locationProducer = this.producer;
        if (null != locationProducer) {
            locationProducer.addLocationListener(this);
            locationProducer.addStatusListener(this);
        }
    }

    public synchronized void unregister() {
        exited = true;
        observer = null;
        if (null != this.producer) {
            this.producer.removeLocationListener(this);
            this.producer.removeStatusListener(this);
        }
    }

    public LocationProducer getProducer() {
        return this.producer;
    }

    public MapEventInfo getLatestLocation(NaviRoute route) {
        // Routes with fewer than two points give null, so buildFirstPoint always sees at least two
        // entries.
        if (route == null || route.geoPoints.size() < 2) {
            return null;
        }

        // The producer's own last location takes precedence over anything derived from the route.
        MapEventInfo locationOfProducer = producer.getLastLocation();
        if (locationOfProducer != null) {
            HWLog.log(1, "LocProducer", "getLatestLocation=" + locationOfProducer);
            return locationOfProducer;
        }

        MapEventInfo firstMapEvent = buildFirstPoint(route);
        HWLog.log(1, "LocProducer", "getFirstPoint=" + firstMapEvent);

        return firstMapEvent;
    }

    @Nullable
    private MapEventInfo buildFirstPoint(NaviRoute route) {
        GeoPoint firstPoint = null;
        if (route.geoPoints.size() > 0) {
            firstPoint = route.geoPoints.get(0);
        }
        if (firstPoint == null) {
            return null;
        }

        GeoPoint secondPoint = null;
        if (route.geoPoints.size() >= 2) {
            // Skips points identical to the first so the bearing has a direction; a route A, A, B
            // gives the bearing from A to B.
            for (int i = 1; i < route.geoPoints.size(); i++) {
                GeoPoint iPoint = route.geoPoints.get(i);
                if (iPoint != null && (firstPoint.getLatitudeE6() != iPoint.getLatitudeE6()
                        || firstPoint.getLongitudeE6() != iPoint.getLongitudeE6())) {
                    secondPoint = iPoint;
                    break;
                }
            }
        }
        float bearing = 0;
        if (secondPoint != null) {
            bearing = GeoUtils.bearingBetween(firstPoint, secondPoint);
        }

        MapEventInfo supply = new MapEventInfo();
        supply.latitude = firstPoint.getLatitudeE6() / 1000000D;
        supply.longitude = firstPoint.getLongitudeE6() / 1000000D;
        // A zero bearing, from having no distinct second point or a segment whose bearing is
        // exactly 0, is reported as 360.
        supply.bearing = bearing == 0 ? 360 : bearing;
        // The speed field is filled with the producer's getHeading value, or 0 when there is no
        // producer.
        supply.speed = producer == null ? 0 : producer.getHeading();

        return supply;

    }

    public MapEventInfo getCurrentLocation() {
        // The returned object is reused and overwritten by each later accepted fix, and it is null
        // until the first one.
        return this.lastLocation;
    }

    public int getSourceId() {
        return this.sourceId;
    }

    @Override
    public void onMapEvent(MapEventInfo location) {
        if (exited || location == null) {
            HWLog.log("hw", "mExit || location == null");
            return;
        }

        // Quality changes are reported for every event, including ones rejected below. Because
        // lastQuality starts at 0, a first fix with quality 0 reports nothing.
        if (lastQuality != location.quality) {
            lastQuality = location.quality;
            // Reads the observer once into a local, so a concurrent unregister cannot null it
            // between the check and the call.
            LocationObserver observer = this.observer;
            if (observer != null) {
                observer.onQualityChanged(this.lastQuality);
            }
        }

        // Inertial points (sourceType 2) always pass; all other fixes must meet isAcceptable.
        if (location.sourceType == 2 || isAcceptable(location)) {
            this.hasGpsFix = true;

            if (lastLocation == null) {
                lastLocation = new MapEventInfo();
            }
            // Copies into an object owned here so getCurrentLocation does not return the
            // producer's instance; the observer still gets the original.
            lastLocation.copyFrom(location);

            LocationObserver observer = this.observer;
            if (null != observer) {
                observer.onLocation(location);
            } else {
                HWLog.log("hw", "mObserver == null");
            }
        } else if (!hasGpsFix && !unvalidReported) {
            HWLog.log("hw", "!mHasGpsLocSuc && !mIsFirstUnvalidEventReported");
            LocationObserver observer = this.observer;
            if (null != observer) {
                observer.onNoValidLocation();
            }
            this.unvalidReported = true;
        }
    }

    private boolean isAcceptable(MapEventInfo event) {
        // Accepts only sourceType 0 with accuracy under 300; with ignoreQuality set, nothing
        // passes here.
        return !ignoreQuality && event.sourceType == 0 && event.accuracy < 300;
    }

    @Override
    public void onResult(int status) {
        if (exited) {
            return;
        }

        // Code 0 counts as unavailable. Codes 0 and 4 map to status 1 and all others to 2, so 4
        // gives available with status 1 and 3 gives available with status 2.
        boolean newAvailable = status != 0;
        int newStatus = (status == 0 || status == 4) ? 1 : 2;

        if (hasLocation) {
            // When both values change, only availability is reported. The status change is
            // absorbed because both fields are updated below.
            if (gpsAvailable != newAvailable || gpsStatus != newStatus) {

                if (gpsAvailable != newAvailable) {
                    LocationObserver observer = this.observer;
                    if (null != observer) {
                        observer.onGpsAvailable(newAvailable);
                    }

                } else if (gpsStatus != newStatus) {
                    LocationObserver observer = this.observer;
                    if (null != observer) {
                        observer.onGpsStatus(newStatus);
                    }
                }
            }
        } else {
            // First callback: reports availability if GPS is unavailable, otherwise the status,
            // without comparing with the initial field values.
            this.hasLocation = true;

            if (!newAvailable) {
                LocationObserver observer = this.observer;
                if (null != observer) {
                    observer.onGpsAvailable(newAvailable);
                }
            } else {
                LocationObserver observer = this.observer;
                if (null != observer) {
                    observer.onGpsStatus(newStatus);
                }
            }
        }


        // Both values are stored even when no observer is set, so the next comparison uses the
        // latest code.
        gpsAvailable = newAvailable;
        gpsStatus = newStatus;
    }
}
