/*
 * Wraps a native route matcher behind a handle that is created in the constructor and released in
 * finalize. setRoute converts each route point with CoordinateUtils and passes the whole array to
 * the native side. match builds a native GPS location from a MapEventInfo and runs the native
 * match. It then fills a GeoAttachResult from both the input and the output, and turns the output
 * status bits into 200, 201 or 401.
 */
package com.didi.hawiinav.core.navigation;

import android.graphics.Point;

import com.didi.hawiinav.camera.GeoAttachResult;
import com.didi.hawiinav.swig.GPSLocation_t;
import com.didi.hawiinav.swig.GeoPoint_t;
import com.didi.hawiinav.swig.GeoPoint_tArray;
import com.didi.hawiinav.swig.swig_hawiinav_didi;
import com.didi.hawiinav.swig.swig_hawiinav_didiJNI;
import com.didi.map.common.utils.CoordinateUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.MapEventInfo;

import java.util.List;

class NativeMatcher {
    /**
     * Native handler id that is passed to every native call and set to 0 after it is destroyed.
     */
    private long handle;

    NativeMatcher() {
        handle = swig_hawiinav_didiJNI.RG_PG_CreateVPHandler();
    }

    void setRoute(List<GeoPoint> points) {
        // A null list counts as an empty route, and the native route is still set, with count 0.
        final int count = points == null ? 0 : points.size();
        GeoPoint_tArray array = new GeoPoint_tArray(count);
        for (int i = 0; i < count; ++i) {
            GeoPoint mapPoint = points.get(i);
            Point geoPt = CoordinateUtils.geoPointToPoint(mapPoint);
            // Each point is stored as lng = x, lat = y of its converted Point.
            array.setitem(i, toGeoPointT(geoPt));
        }

        swig_hawiinav_didi.RG_PG_SetRoute(handle, array.cast(), count);
    }

    int match(MapEventInfo mapEventInfo, GeoAttachResult geoAttachResult) {
        // Degrees are scaled by 1e6 and truncated, so longitude 116.397128 becomes 116397128
        // before conversion.
        Point geoPt = CoordinateUtils.lngLatToPoint((int)(mapEventInfo.longitude * 1e6), (int)(mapEventInfo.latitude * 1e6));
        GeoPoint_t pt = toGeoPointT(geoPt);
        GPSLocation_t openSdkInLoc = new GPSLocation_t();
        openSdkInLoc.setPoint(pt);
        openSdkInLoc.setCoorIndex(0);
        openSdkInLoc.setHeading((float) mapEventInfo.heading);
        openSdkInLoc.setLocationAccuracy((int) mapEventInfo.accuracy);
        openSdkInLoc.setVelocity((float) mapEventInfo.speed);
        openSdkInLoc.setTimestamp(mapEventInfo.timestamp);
        openSdkInLoc.setMatchStatus((byte) 0);

        GPSLocation_t openSdkOutLoc = new GPSLocation_t();
        swig_hawiinav_didi.RG_PG_Match(handle, openSdkInLoc, openSdkOutLoc);

        byte matchStatus = openSdkOutLoc.getMatchStatus();
        // The output status holds bit flags: 2 means on road, 4 means lost, 8 means finished.
        boolean onRoad = (matchStatus & 2) != 0;
        boolean lost = (matchStatus & 4) != 0;
        boolean finished = (matchStatus & (1 << 3)) != 0;

        GeoPoint_t outCoor = openSdkOutLoc.getPoint();
        GeoPoint highwayopGeo = CoordinateUtils.nativeToGeoPoint(outCoor.getLng(), outCoor.getLat());
        // location holds the raw input position, and attached holds the matched position from the
        // native output.
        GeoPoint gcPoint = new GeoPoint((int) (mapEventInfo.latitude * 1e6), (int) (mapEventInfo.longitude * 1e6));
        geoAttachResult.location = gcPoint;
        geoAttachResult.offset = (float)mapEventInfo.heading;
        geoAttachResult.confidence = openSdkOutLoc.getLocationAccuracy();
        geoAttachResult.isValidAttach = onRoad;
        geoAttachResult.attached = highwayopGeo;
        geoAttachResult.remainDistance = (float)mapEventInfo.speed;

        geoAttachResult.prePointIndex = openSdkOutLoc.getCoorIndex();
        geoAttachResult.direction = openSdkOutLoc.getHeading();
        geoAttachResult.preTime = openSdkOutLoc.getTimestamp();

        // Finished is checked before lost, so a status of 12, which has both bits set, returns
        // 201.
        if (finished) {
            return 201;
        }

        if (lost) {
            return 401;
        }

        return 200;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Frees the native handler when the object is finalized and sets handle to 0 afterwards.
        swig_hawiinav_didi.RG_PG_DestroyVPHandler(handle);
        handle = 0;
    }

    private static GeoPoint_t toGeoPointT(Point point) {
        GeoPoint_t pt = new GeoPoint_t();
        pt.setLng(point.x);
        pt.setLat(point.y);
        return pt;
    }


}
