/*
 * Wraps one native map-matching handle. init creates the handle and turns on debug and MJO mode,
 * setRoute passes the route polyline to it, matchLocation snaps a GPS fix onto that route, and
 * destroy frees the handle. Every later call passes the handle, so init must run first.
 * Coordinates cross the boundary as degrees scaled by 1e6, converted to engine points by GeoUtils
 * and back again.
 */
package com.didi.hawiinav.camera;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.swig.GPSLocation_t;
import com.didi.hawiinav.swig.GeoPoint_t;
import com.didi.hawiinav.swig.GeoPoint_tArray;
import com.didi.hawiinav.swig.swig_hawiinav_didi;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class MjoEngine {

    /**
     * Native handler id. It is 0 before init and again after destroy.
     */
    private long handle;

    public void init() {
        handle = swig_hawiinav_didi.RG_PG_CreateVPHandler();
        // The debug and passenger flags are set without a handle, while MJO mode is set on this
        // handle only.
        swig_hawiinav_didi.RG_PG_SetDebugMode(true);
        swig_hawiinav_didi.RG_PG_SetPassenger(false);
        swig_hawiinav_didi.RG_PG_SetMJOMode(handle, true);
    }

    public void setRoute(@NonNull ArrayList<LatLng> nodes) {
        int nodeNum = nodes.size();
        // The native array is sized to the node count. An empty list gives a zero-length route
        // passed with nodeNum 0.
        GeoPoint_tArray geoPoint_tArray = new GeoPoint_tArray(nodeNum);
        for (int i = 0; i < nodeNum; i++) {
            LatLng node = nodes.get(i);
            // Degrees are scaled to integer micro-degrees by truncation before GeoUtils maps them
            // to engine x/y. For example, latitude 39.9087654 becomes 39908765.
            Point geoPoint = GeoUtils.toEnginePoint((int) (node.longitude * 1e6), (int) (node.latitude * 1e6));
            GeoPoint_t g = new GeoPoint_t();
            g.setLng(geoPoint.x);
            g.setLat(geoPoint.y);
            geoPoint_tArray.setitem(i, g);
        }
        // cast() passes the native buffer, and nodeNum must equal the number of items filled
        // above.
        swig_hawiinav_didi.RG_PG_SetRoute(handle, geoPoint_tArray.cast(), nodeNum);
    }

    public boolean matchLocation(com.didi.navi.outer.navigation.NavLocation gps, com.didi.navi.outer.navigation.NavLocation result) {
        LatLng p = new LatLng(gps.latitude, gps.longitude);
        HWLog.log("MJOEngineImpl", "mm gps output:" + p.longitude + "," + p.latitude + "," +
                gps.bearing + "," + gps.accuracy + "," + gps.speed + "," + gps.time);

        GPSLocation_t inputGPS = new GPSLocation_t();
        Point geoPoint = GeoUtils.toEnginePoint((int) (p.longitude * 1e6), (int) (p.latitude * 1e6));
        GeoPoint_t g = new GeoPoint_t();
        g.setLng(geoPoint.x);
        g.setLat(geoPoint.y);
        inputGPS.setPoint(g);
        // The input always carries coordinate index 0 and match status 0, so no earlier match
        // state is passed in by the caller.
        int coorIndex = 0;
        inputGPS.setCoorIndex(coorIndex);
        inputGPS.setHeading(gps.bearing);
        inputGPS.setLocationAccuracy(gps.accuracy);
        inputGPS.setVelocity(gps.speed);
        inputGPS.setTimestamp(gps.time);
        inputGPS.setMatchStatus((byte) 0);

        // The engine writes the matched point, coordinate index, heading and status into outGPS.
        GPSLocation_t outGPS = new GPSLocation_t();
        swig_hawiinav_didi.RG_PG_Match(handle, inputGPS, outGPS);

        GeoPoint_t outPoint = outGPS.getPoint();
        LatLng matchLocation = com.didi.navi.outer.util.NavGlobalFlags.toLatLng(GeoUtils.fromEnginePoint(outPoint.getLng(), outPoint.getLat()));
        // result is written in place even when the match fails, so callers must check the return
        // value before using it.
        result.latitude = matchLocation.latitude; result.longitude = matchLocation.longitude;
        result.coorIndex = outGPS.getCoorIndex();
        result.bearing = outGPS.getHeading();
        byte matchStatus = outGPS.getMatchStatus();
        HWLog.log("MJOEngineImpl", "after mjo match: location=" + matchLocation + ",coorIndex=" + result.coorIndex + ",bearing=" + result.bearing + ",status=" + matchStatus);
        // A match needs the status bit with value 2 set and a coordinate index other than -1. For
        // example, status 3 with index 12 returns true, while status 1 returns false.
        return ((matchStatus & 2) != 0) && outGPS.getCoorIndex() != -1;
    }

    public void destroy() {
        swig_hawiinav_didi.RG_PG_DestroyVPHandler(handle);
        // Zeroing the handle leaves no stale native id once the handler is freed.
        handle = 0;
    }
}
