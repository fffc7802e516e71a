/*
 * Holds one navigation route: geometry, start and end nodes, pass points, traffic segments, raw
 * data buffers and metadata. It also owns a PassProgress that tracks remaining time and distance
 * for each pass point and for the whole route. The constructor's minutes and distance seed that
 * progress, and addPassPoint registers each pass point both in the list and in the progress map
 * under its sortIndex. advancePassIndex, setPassIndex and the update methods move the currentIndex
 * kept in PassProgress and expire or refresh its entries. equals compares identity fields and
 * geoPoints in order.
 */
package com.didi.hawiinav.route;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.ObjectUtils;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * 用于保存路径及相关数据的类
 * 
 */

public class NaviRoute {
    /**
     * Inner class that is not static, so each instance needs an enclosing NaviRoute.
     */
    public class PassPointInfo {
        public int    index;
        public String name;
        public int    distance;
    }

    public String        sourceName;
    public String                     cityCode;
    public int                        flag = 0;

    private String                    tag;
    public String                     desc = "";

    private final int                 typeCode;
    /**
     * These are the route totals; PassProgress reads them to reset entries, converting minutes to
     * seconds.
     */
    public final int                  minutes;
    public final int                  limit;

    /**
     * Compared first in equals, so routes with different versions never match.
     */
    public int                        version        = 1;

    private RoutePoint                four;
    private RoutePoint                dst;
    /**
     * Kept in order of addition. getPassPoint and advancePassIndex index it by position, while the
     * progress map is keyed by sortIndex.
     */
    private List<PassPoint>           passPoints     = new ArrayList<>();
    public final List<GeoPoint>       pathPoints     = new ArrayList<>();
    public GeoPoint                   location;
    public PassPointInfo              passPointInfo;

    public long                       createTime;
    public long                       updateTime;

    public int                        routeIndex     = 0;

    public final ArrayList<GeoPoint>  geoPoints      = new ArrayList<>();    // 路径的点
    public List<RouteSectionWithName> sections       = new ArrayList<>();
    public Collection<RouteSectionWithName> sectionCollection = new HashSet<>();

    public ArrayList<Integer>         indices        = new ArrayList<>();
    public int selectedIndex     = -1;
    public boolean                    isValid        = false;
    public boolean                    isRecalc = false;
    /** for a dynamic route (a faster route offered during navigation): the route it replaces */
    public DynamicInfo                dynamicInfo;

    /**
     * Each segment's start point feeds getSegmentLatLngs.
     */
    public ArrayList<com.didi.navi.core.model.event.TrafficEvent>                  segments       = new ArrayList<>();

    public byte[]  guideData;
    public byte[]  geometryData;
    public byte[]                     extraData;
    public byte[]                     nameData;

    /**
     * Created in the constructor with this route as owner, so it is never null.
     */
    private @NonNull
    final PassProgress passProgress;
    private int       lastProgress   = -1;

    private Object                    userData;

    private String                    routeName      = "";
    /**
     * Percentage from setRatio, or -1 until it is set.
     */
    private int                       ratio          = -1;



    public NaviRoute(int minutes, int distance) {
        typeCode = 101;
        this.minutes = minutes;
        this.limit = distance;
        // Must come after minutes and limit are assigned, because the PassProgress constructor
        // reads both from this object to seed the total.
        this.passProgress = new PassProgress(this);
    }

    public void addPassPoint(PassPoint passPoint, int time, int distance) {
        // A null pass point is ignored and added to neither collection.
        if (passPoint == null) {
            return;
        }
        passPoints.add(passPoint);
        // Keyed by sortIndex, so a second point with the same sortIndex replaces the map entry
        // while the list keeps both points. time is given in minutes and stored as seconds; for
        // example, 5 becomes 300.
        passProgress.passProgressMap.put(
                passPoint.sortIndex,
                new PassProgress.PassProgressEntry(
                        passPoint.sortIndex,
                        time * 60,
                        distance
                )
        );
    }

    public @NonNull
    List<PassPoint> getPassPoints() {
        // Returns the live list, so caller changes affect the position-based lookups here.
        return passPoints;
    }

    public int getPassPointCount() {
        return passPoints.size();
    }

    public PassPoint getPassPoint(int idx) {
        // An out-of-range index, including -1 before any advance, yields null rather than
        // throwing.
        if (idx < 0 || idx >= passPoints.size()) {
            return null;
        }

        return passPoints.get(idx);
    }

    public void setEndNode(RoutePoint dst) {
        // Setting the end node resets the total remaining time and distance to the full-route
        // values, which also clears an expired total.
        this.dst = dst;
        this.passProgress.resetTotal();
    }

    public RoutePoint getEndNode() {
        return this.dst;
    }

    public void setStartNode(RoutePoint four) {
        this.four = four;
    }

    public RoutePoint getStartNode() {
        return this.four;
    }

    public @NonNull
    PassProgress getProgress() {
        return this.passProgress;
    }

    @Override
    public boolean equals(Object obj) {

        // Null or any other type falls back to Object identity equality.
        if (obj == null || !(obj instanceof NaviRoute)) {
            return super.equals(obj);
        }
        NaviRoute another = (NaviRoute) obj;

        // Fields not checked below, such as pass points, sections, tag and label, do not affect
        // equality.
        if (another.version != this.version) {
            return false;
        }

        if (another.limit != limit) {
            return false;
        }

        if (!ObjectUtils.isEqual(another.desc, desc)) {
            return false;
        }

        if (!ObjectUtils.isEqual(another.four, four)) {
            return false;
        }

        if (!ObjectUtils.isEqual(another.dst, dst)) {
            return false;
        }

        if (another.minutes != minutes) {
            return false;
        }

        if (another.geoPoints.size() != this.geoPoints.size()) {
            return false;
        }

        // Points are compared position by position, so the same points in another order are
        // unequal.
        for (int i = 0; i < another.geoPoints.size(); i++) {
            if (!ObjectUtils.isEqual(another.geoPoints.get(i),
                    this.geoPoints.get(i))) {
                return false;
            }
        }

        return true;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    private String label;


    /**
     * Returns -1 before the first advance.
     */
    public int getPassIndex() {
        return this.passProgress.currentIndex;
    }

    /**
     * Returns 2 when moving onto the next pass point, 1 when moving past the last one, and 0 when
     * already beyond it. With 2 pass points, the steps -1→0 and 0→1 return 2, the step 1→2 returns
     * 1, and later calls return 0.
     */
    public int advancePassIndex() {
        if (this.passProgress.currentIndex + 1 < passPoints.size()) {
            this.passProgress.currentIndex++;
            // Writes MIN_VALUE into the map entry keyed by the new position, expiring it. The
            // entry is found only if a pass point was added with a sortIndex equal to that
            // position.
            this.passProgress.updatePassProgress(this.passProgress.currentIndex, Integer.MIN_VALUE, Integer.MIN_VALUE);

            return 2;
        }

        if (this.passProgress.currentIndex + 1 == passPoints.size()) {
            this.passProgress.currentIndex++;
            // Passing the last pass point expires the total. Later updateTotal calls then return
            // false until setEndNode resets it.
            this.passProgress.updateTotalProgress(
                    Integer.MIN_VALUE,
                    Integer.MIN_VALUE
            );

            return 1;
        }

        HWLog.d(1, "Route", "can't set passpoint because " + this.passProgress.currentIndex + ", while passpoint.size=" + passPoints.size());
        return 0;
    }

    public void setPassIndex(int idx) {
        // Entries keyed at or below idx expire, the others reset to full-route values, and the
        // dirty flag is cleared.
        this.passProgress.updateIndex(idx);
    }

    public boolean updatePassPoint(int idx, int time, int distance) {
        // Only pass points ahead of the current one accept updates. The current one and those
        // already passed return false, as do unknown or expired indices.
        if (idx > getPassIndex()) {
            return this.passProgress.updatePassProgress(
                    idx, time, distance
            );
        }

        return false;
    }

    /**
     * Returns false once the total has expired.
     */
    public boolean updateTotal(int time, int distance) {
        return this.passProgress.updateTotalProgress(
                time, distance
        );
    }

    public void setLastProgress(int progress) {
        lastProgress = progress;
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public void setUserData(Object obj) {
        userData = obj;
    }

    public Object getUserData() {
        return userData;
    }

    public ArrayList<LatLng> getSegmentLatLngs() {
        ArrayList<LatLng> latLngList = new ArrayList<>();
        // No segments gives an empty list. Each segment contributes only its start point.
        for (com.didi.navi.core.model.event.TrafficEvent segment : segments) {
            LatLng latlng = MapUtil.getLatLngFromGeoPoint(segment.startPoint);
            latLngList.add(latlng);
        }
        return latLngList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        // Stored as a truncated percentage; for example, 0.756 becomes 75.
        this.ratio = (int) (ratio * 100);
    }

    /** What a dynamic route says about the route it was offered for. */
    public static class DynamicInfo {
        public String originalRouteId;
    }
}
