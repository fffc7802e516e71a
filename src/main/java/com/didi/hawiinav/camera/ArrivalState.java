/*
 * Holds navigation progress values (origin, destination, path type, times, waypoint, counters,
 * status, radius) plus per-guidance order, route, arrival and match data. Each getter in the first
 * group checks NavFlags.useLocalState() on every call. When it is true the getter returns the
 * field; otherwise it returns the NavStatus value, or NaviConstants.radius for the radius. Every
 * setter writes only the field, so while the flag is false a set value stays invisible until the
 * flag turns true. Priority, enabled, ready and everything in the second group are read straight
 * from their fields.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.outer.navigation.NavStatus;
import com.didi.map.core.point.GeoPoint;
import com.didi.navi.outer.navigation.NaviConstants;

// Most getters fall back to the global NavStatus values unless local state is in use.
public class ArrivalState {

    /**
     * Local origin, destination and waypoint start as new GeoPoint instances rather than null, so
     * local-mode getters return an object before any setter runs.
     */
    private GeoPoint origin = new GeoPoint();
    private GeoPoint destination = new GeoPoint();
    private int pathType;
    private long startTime;
    private long endTime;
    private long lastUpdate;
    private String label = "";

    private GeoPoint waypoint = new GeoPoint();
    private long interval;
    private long timeout;
    private long delay;
    /**
     * Level, count, index and status start at 0 in local mode.
     */
    private int level = 0;
    private int count = 0;
    private int index = 0;
    private long stamp;
    private int status = 0;
    /**
     * Priority stays -1 until setPriority is called, whatever the flag says.
     */
    private int priority = -1;

    /**
     * Local radius defaults to 5; with the flag off getRadius reads NaviConstants.radius instead.
     */
    private int radius = 5;
    private boolean enabled = false;
    /**
     * Ready starts true and enabled starts false; neither getter consults the flag.
     */
    private boolean ready = true;

    public GeoPoint getOrigin() {
        return NavFlags.useLocalState() ? origin : NavStatus.getOrigin();
    }

    public void setOrigin(GeoPoint origin) {
        this.origin = origin;
    }

    public GeoPoint getDestination() {
        return NavFlags.useLocalState() ? destination : NavStatus.destination;
    }

    public void setDestination(GeoPoint destination) {
        this.destination = destination;
    }

    public int getPathType() {
        return NavFlags.useLocalState() ? pathType : NavStatus.getPathType();
    }

    public void setPathType(int pathType) {
        this.pathType = pathType;
    }

    public long getStartTime() {
        return NavFlags.useLocalState() ? startTime : NavStatus.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return NavFlags.useLocalState() ? endTime : NavStatus.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getLastUpdate() {
        return NavFlags.useLocalState() ? lastUpdate : NavStatus.lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getLabel() {
        return NavFlags.useLocalState() ? label : NavStatus.getLabel();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public GeoPoint getWaypoint() {
        return NavFlags.useLocalState() ? waypoint : NavStatus.waypoint;
    }

    public void setWaypoint(GeoPoint waypoint) {
        this.waypoint = waypoint;
    }

    public long getInterval() {
        return NavFlags.useLocalState() ? interval : NavStatus.interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getTimeout() {
        return NavFlags.useLocalState() ? timeout : NavStatus.timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getDelay() {
        return NavFlags.useLocalState() ? delay : NavStatus.delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public int getLevel() {
        return NavFlags.useLocalState() ? level : NavStatus.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return NavFlags.useLocalState() ? count : NavStatus.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIndex() {
        return NavFlags.useLocalState() ? index : NavStatus.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getStamp() {
        return NavFlags.useLocalState() ? stamp : NavStatus.stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    /**
     * Reads the field written by setStatus(int), not the statusCode written by setStatus(int,
     * String).
     */
    public int getStatus() {
        return NavFlags.useLocalState() ? status : NavStatus.getStatus();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getRadius() {
        return NavFlags.useLocalState() ? radius : NaviConstants.radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
    // ---- the guidance's own state: guide type, order and route, arrival, the last match

    private int guideType;
    /**
     * OrderId and statusText start empty, and their setters turn null into empty, so their getters
     * never return null.
     */
    private String orderId = "";
    private long routeId;
    private boolean arrived;
    private int statusCode;
    private String statusText = "";
    private GeoPoint matchedPoint;
    private GeoPoint lastMatchedPoint;
    /**
     * MatchedIndex is -1 until setMatchedIndex is called; matchedPoint and lastMatchedPoint start
     * null.
     */
    private int matchedIndex = -1;
    private long gpsTime;
    private long matchedGpsTime;
    private long matchedTime;

    public int getGuideType() {
        return guideType;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // A null argument collapses to "", so callers can use string methods on getOrderId without
        // a null check.
        this.orderId = orderId == null ? "" : orderId;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public boolean isArrived() {
        return arrived;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    /**
     * Kept apart from setStatus(int): this pair feeds getStatusCode and getStatusText and leaves
     * the flag-gated status field untouched.
     */
    public void setStatus(int code, String text) {
        statusCode = code;
        statusText = text == null ? "" : text;
    }

    /** The point the last fix was matched to, on the route or not. */
    public void updateMatchedPoint(GeoPoint point) {
        // Writes only lastMatchedPoint; matchedPoint keeps its value until setMatchedPoint runs.
        lastMatchedPoint = point;
    }

    /** The last point matched on the route, with its shape index and the fix's GPS and local times. */
    public void setMatchedPoint(GeoPoint point) {
        matchedPoint = point;
    }

    public void setMatchedIndex(int index) {
        matchedIndex = index;
    }

    public void setGpsTime(long time) {
        gpsTime = time;
    }

    public void setMatchedGpsTime(long time) {
        matchedGpsTime = time;
    }

    public void setMatchedTime(long time) {
        matchedTime = time;
    }
}
