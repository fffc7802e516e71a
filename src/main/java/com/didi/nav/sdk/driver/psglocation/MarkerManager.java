/*
 * Keeps one map marker per passenger and matches the markers to each new passenger list.
 * addPassengerMarkers checks each passenger's location age, coordinates and distance from a
 * center, then updates or creates its marker or removes it. removeInvalidMarkers drops entries
 * whose ids are missing from a list, and clearMarkers drops all of them. Entries live in one list
 * that is also the lock. For kind 0, icons switch between day and night resources, and any avatar
 * is rounded and sized to the current icon.
 */
package com.didi.nav.sdk.driver.psglocation;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.RouteLine;
import com.didi.common.navigation.data.RouteRequest;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.BitmapUtils;
import com.didi.nav.sdk.driver.utils.CoordinateUtils;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.nav.sdk.driver.utils.LocationUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘客头像marker管理（增加、删除、更新）
 */
public class MarkerManager {
    private static String TAG = "MarkerManager";
    private Context context;
    private MarkerLayer markerFactory;
    /**
     * findOrCreateMarker looks before it adds, so this list holds at most one entry per id; the
     * list object is also the monitor for every synchronized block here.
     */
    private List<PassengerMarker> markers = new ArrayList<>();

    public MarkerManager(Context context, BaseMap map) {
        this.context = context;
        this.markerFactory = new MarkerLayer(context, map);
    }

    /**
     * Copies the marker of each non-null entry into a fresh list; an entry whose marker is still
     * null adds a null element, and label markers are left out.
     */
    public List<RouteLine> getMarkers() {
        List<RouteLine> ret = new ArrayList<>();

        if (markers != null && markers.size() > 0) {
            for (PassengerMarker pm : markers) {
                if (pm != null) {
                    ret.add(pm.marker);
                }
            }
        }
        return ret;
    }

    /**
     * 清除所有乘客位置Marker
     */
    public void clearMarkers() {
        // Removes both the avatar and label marker of every entry from the map before emptying the
        // list; an empty list is left as is.
        synchronized (markers) {
            if (markers != null && !markers.isEmpty()) {
                for (PassengerMarker pm : markers) {
                    NavLogger.info(TAG, TAG + "==removePassengerMarkers:" + pm.passengerId);
                    if (pm.marker != null) {
                        pm.marker.remove();
                        pm.marker = null;
                    }
                    if (pm.labelMarker != null) {
                        pm.labelMarker.remove();
                        pm.labelMarker = null;
                    }
                }
                markers.clear();
            }
        }
    }

    /**
     * Drops entries whose id matches no passenger in the list, comparing ids case-insensitively; a
     * null or empty list therefore removes every entry.
     */
    public void removeInvalidMarkers(List<PassengerInfo> passengers) {
        PassengerMarker pm = null;
        boolean exit = false;
        NavLogger.info(TAG, TAG + "removeInvildPassengerMarkers start");
        synchronized (markers) {
            if (markers != null) {
                // Walks from the end so remove(i - 1) only shifts entries already visited: with
                // three entries, i runs 3, 2, 1 over indexes 2, 1, 0.
                for (int i = markers.size(); i > 0; i--) {
                    pm = markers.get(i - 1);
                    if (pm == null) continue;
                    NavLogger.info(TAG, TAG + "removeInvildPassengerMarkers list:" + pm.passengerId);
                    exit = false;
                    if (passengers != null && passengers.size() > 0) {
                        for (PassengerInfo pi : passengers) {
                            if (pi.getPassengerId().equalsIgnoreCase(pm.passengerId)) {
                                NavLogger.info(TAG, "exist passenger id： " + pm.passengerId);
                                exit = true;
                                break;
                            }
                        }
                    }
                    if (!exit) {
                        if (pm.marker != null) {
                            pm.marker.remove();
                            pm.marker = null;
                            NavLogger.info(TAG, "removeMarkerSet : ok");
                        }
                        markers.remove(i - 1);
                        NavLogger.info(TAG, "removeMarkerSet : " + pm.passengerId);
                    }
                }
            }
        }
    }

    /**
     * 找passengerId对应的Marker
     */
    private PassengerMarker findOrCreateMarker(String passengerid) {
        if (TextUtils.isEmpty(passengerid)) return null;

        synchronized (markers) {
            if (markers != null) {
                for (PassengerMarker pm : markers) {
                    if (pm == null) continue;
                    // Exact, case-sensitive match, unlike the comparison in removeInvalidMarkers;
                    // the first matching entry is returned.
                    if (passengerid.compareTo(pm.passengerId) == 0) {
                        return pm;
                    }
                }
            } else {
                markers = new ArrayList<>();
            }

            // With no match, a new entry with no map marker is appended, so callers must check
            // pm.marker before using it.
            PassengerMarker pm = new PassengerMarker(passengerid);
            markers.add(pm);

            return pm;
        }
    }

    /**
     * 删除passengerId对应的Marker
     */
    private void removeMarker(PassengerMarker pm) {
        // Removes the avatar marker from the map and the entry from the list; if the entry is not
        // in the list, only its marker is removed.
        synchronized (markers) {
            if (pm == null) return;
            if (pm.marker != null) {
                pm.marker.remove();
                pm.marker = null;
                NavLogger.info(TAG, "removeMarkerSet : " + pm.passengerId);
            }
            if (markers != null && markers.contains(pm)) {
                markers.remove(pm);
            }
        }
    }

    public void setNightMode(boolean nightMode) {
        if (markers == null) return;

        for (PassengerMarker pm : markers) {
            applyNightIcon(pm, nightMode);
        }
    }

    /**
     * Only kind 0 entries change icon, and only when the stored night flag differs, so a repeat
     * call with the same mode does nothing. The resource is scaled for display and rounded through
     * buildScaledIcon at its own size, replacing any avatar shown.
     */
    private void applyNightIcon(PassengerMarker pm, boolean nightMode){
        if (pm == null || pm.marker == null) return;
        if (pm.kind == 0 //只更换乘客头像icon
                && pm.night != nightMode) {
            pm.night = nightMode;

            BitmapDescriptor b = BitmapDescriptorFactory.fromResource(
                    nightMode?R.drawable.maprouter_passenger_icon_night_1
                            :R.drawable.maprouter_passenger_icon_1);
            if (b != null) {
                Bitmap tmpbit = BitmapUtils.scaleForDisplay(context,
                        b.getBitmap(context));
                b = buildScaledIcon(tmpbit, tmpbit.getWidth(), tmpbit.getHeight());
                if (b != null) {
                    pm.marker.setIcon(b);
                }
            }
        }
    }

    /**
     * Handles passengers in order under the list lock and logs and skips null ones; each passenger
     * ends with an updated or new marker, or with no entry.
     */
    public void addPassengerMarkers(List<PassengerInfo> passengers, int zindex, LatLng center, boolean nightMode, boolean isFullNav, String pageid) {
        if (passengers == null || passengers.size() == 0) return;

        NavLogger.info(TAG, TAG + ",addPassengerMarkers:start, size:" + passengers.size() + ", startPos:" + center + ", isNight:" + nightMode + ", isFullNav:" + isFullNav);
        synchronized (markers) {
            for (int i = 0; i < passengers.size(); i++) {
                PassengerInfo pi = passengers.get(i);
                if (pi == null) {
                    NavLogger.error(TAG, "addPassengerMarkers:fail:pi is null, i = " + i);
                    continue;
                }

                long currenttime = System.currentTimeMillis();
                NavLogger.info(TAG, "addPassengerMarkers: i = " + i + ", pi:" + pi + ", gpstime:" + (pi.getLocation() == null ? "null" : pi.getLocation().time) + ", currentTime:" + currenttime);
                // Rejects a location that is null, older than the configured timeout, or has an
                // invalid latitude or longitude; a time of 0 counts as fresh. With a timeout of
                // 30000 and currenttime 100000, time 60000 (age 40000) is rejected and 80000 is
                // kept.
                if (pi.getLocation() == null ||
                        !(currenttime - pi.getLocation().time <= DriverConfigUtils.getPassengerLocationTimeout() || pi.getLocation().time == 0)
                                || CoordinateUtils.isInvalid(pi.getLocation().latitude)
                                || CoordinateUtils.isInvalid(pi.getLocation().longitude)) {
                    NavLogger.info(TAG, TAG + ",addPassengerMarkers: passenger location is invalid!");
                    //错误的经纬度，删除已有头像
                    PassengerMarker pm = findOrCreateMarker(pi.getPassengerId());
                    if (pm != null) {
                        removeMarker(pm);
                    }
                } else {
                    //在有效的距离范围内显示头像，否则不显示，并删除原有头像
                    if (isInRange(center, pi.getLocation())) {
                        //在有效范围
                        NavLogger.info(TAG, "addPassengerMarkers: ok");
                        // A null center makes isInRange return true, so every valid location then
                        // reaches this call.
                        updateOrAddMarker(pi, zindex, nightMode);
                        if (isFullNav) {
                            DriverNavUtils.reportEvent(null, "pickup", pageid);
                        }
                    } else { //定位点距离太远
                        NavLogger.info(TAG, "addPassengerMarkers: not invalid and not ok, just remove");
                        PassengerMarker pm = findOrCreateMarker(pi.getPassengerId());
                        if (pm != null) {
                            removeMarker(pm);
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing point counts as in range. Otherwise the distance must be strictly below the
     * configured display distance: with a limit of 500, 499.9 passes and 500 fails.
     */
    private boolean isInRange(LatLng point1, RouteRequest destInfo) {
        if (point1 == null || destInfo == null) {
            return true;
        }

        double d1 = DIDILocation.distanceBetween(destInfo.longitude, destInfo.latitude, point1.longitude, point1.latitude);
        int d2 = DriverConfigUtils.getPassengerDisplayDistance();
        boolean b = d1 < d2;

        NavLogger.info(TAG, "isInDistance,ret:" + b + ", d1:" + d1 + ", d2:" + d2);

        return b;
    }

    /**
     * 新增或更新Marker
     */
    public boolean updateOrAddMarker(PassengerInfo pi, int zIndex, boolean isNight) {
        // Returns false only for a null passenger or an empty id; otherwise true, even when an
        // invalid location leaves the entry without a map marker.
        if (pi == null) return false;

        PassengerMarker pm = findOrCreateMarker(pi.getPassengerId());
        if (pm == null) {
            return false;
        }
        if (pm.marker != null) {//更新头像Marker
            // An invalid location keeps the old position, but z-index, night icon and avatar are
            // still refreshed below.
            if (LocationUtils.isValid(pi.getLocation())) {
                pm.marker.setPosition(new LatLng(pi.getLocation().latitude, pi.getLocation().longitude));
                if (pm.labelMarker != null) {
                    pm.labelMarker.setPosition(new LatLng(pi.getLocation().latitude, pi.getLocation().longitude));
                    pm.labelMarker.setRotation(pi.getLocation().direction);
                }

                NavLogger.info(TAG, TAG + "---updatePassengerMarker:" + pi.toString());
            }
            pm.marker.setZIndex(zIndex);

            if (pm.labelMarker != null) {
                pm.labelMarker.setZIndex(zIndex - 1);
            }

            // Runs before the avatar step because a night switch puts the default icon back; the
            // avatar below is then applied over it.
            applyNightIcon(pm, isNight);

            if (pi.getAvatar() != null) {
                if (context != null) {
                    // The avatar is sized to the icon now on the marker, so it keeps the same size
                    // as the default icon.
                    int width = pm.marker.getIcon().getBitmap(context).getWidth();
                    int height = pm.marker.getIcon().getBitmap(context).getHeight();

                    BitmapDescriptor b = buildScaledIcon(pi.getAvatar(), width, height);
                    if (b != null) {
                        pm.marker.setIcon(b);
                    }
                }
            }
        } else { //新增头像Marker
            // Kind and night flag are stored even without a valid location, so later
            // applyNightIcon calls compare against this first mode.
            pm.kind = pi.getKind();
            pm.night = isNight;
            // With an invalid location no marker is made; the entry keeps a null marker until a
            // later call brings a valid one.
            if (LocationUtils.isValid(pi.getLocation())) {
                int resid = isNight ?
                        R.drawable.maprouter_passenger_icon_night_1
                        : R.drawable.maprouter_passenger_icon_1;
                pm.marker = markerFactory.addMarker(resid,
                        new LatLng(pi.getLocation().latitude, pi.getLocation().longitude), 0, 0.5f, 0.5f, zIndex);

                if (pi.getAvatar() != null) {
                    if (context != null) {
                        int width = pm.marker.getIcon().getBitmap(context).getWidth();
                        int height = pm.marker.getIcon().getBitmap(context).getHeight();

                        BitmapDescriptor b = buildScaledIcon(pi.getAvatar(), width, height);
                        if (b != null) {
                            pm.marker.setIcon(b);
                        }
                    }
                }
                NavLogger.info(TAG, TAG + "==addPassengerMarker:" + pi.toString());
            }
        }

        return true;
    }

    private BitmapDescriptor buildScaledIcon(Bitmap bitmap, int width, int height) {
        // Rounds the bitmap, then scales and center-crops it to width by height;
        // OPTIONS_RECYCLE_INPUT recycles the round bitmap. A null input or result gives null, and
        // callers then keep the old icon.
        if (bitmap == null) return null;

        Bitmap roundBitmap = BitmapUtils.toRoundBitmap(bitmap);
        roundBitmap = ThumbnailUtils.extractThumbnail(
                roundBitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        if (roundBitmap != null) {
            return BitmapDescriptorFactory.fromBitmap(roundBitmap);
        }

        return null;
    }

}
