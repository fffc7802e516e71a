package com.didi.common.navigation.adapter.didiadapter;

import android.content.Context;
import android.util.SparseArray;

import com.didi.common.map.Map;
import com.didi.common.map.model.Polyline;
import com.didi.common.navigation.callback.listener.DayNightModeChangeCallback;
import com.didi.common.navigation.data.StatisticalInfo;
import com.didi.navi.outer.navigation.NavLocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

import java.util.List;

/**
 * The DiDi vendor's navigation on a vendor-neutral map: it keeps the order's statistics for the
 * route requests, the lines it drew by id and the ids whose lines were taken off before they came.
 */
public class DiDiNavigation {

    /** The order's data every route request of this vendor carries. */
    static StatisticalInfo mStatisticalInfo;

    final Context mContext;
    final Map mMap;
    /**
     * Starts null; nothing in the constructors creates it or mRemoveLineIds.
     */
    SparseArray<Polyline> mLines;
    List<Integer> mRemoveLineIds;
    /** Told when the navigation switches between day and night colours. */
    DayNightModeChangeCallback changeCallback;

    public DiDiNavigation(Context context, Map map) {
        this.mContext = context;
        this.mMap = map;
    }

    public DiDiNavigation(Context context) {
        // Without a map, only work that needs no drawing can be done.
        this(context, null);
    }

    /** Where the driver's route starts: the driver's newest location, or null without one. */
    NavLocation getDriverRouteSourceReq() {
        // A null context gives null rather than reaching the location client.
        if (mContext == null) {
            return null;
        }
        // There may be no fix yet, in which case the route gets no source.
        DIDILocation location = LocationClient.getInstance(mContext).getLastKnownLocation();
        if (location == null) {
            return null;
        }
        // Every field of the location is copied, so the request does not hold the location object.
        NavLocation source = new NavLocation();
        source.latitude = location.getLatitude();
        source.longitude = location.getLongitude();
        source.altitude = location.getAltitude();
        source.accuracy = location.getAccuracy();
        source.bearing = location.getBearing();
        source.speed = location.getSpeed();
        source.time = location.getTime();
        source.provider = location.getProvider();
        source.source = location.getSource();
        return source;
    }
}
