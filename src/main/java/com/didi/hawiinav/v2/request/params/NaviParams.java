package com.didi.hawiinav.v2.request.params;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavLocation;

import java.util.List;

/**
 * One route request: its ends and pass points, why it is asked (event type, scene), the current
 * navigation state (matched and bound positions, last route, history fixes), the session and the
 * feature switches (1 on, 0 off). Times are seconds unless named otherwise.
 */
public class NaviParams {
    private NaviPoi startPoint;
    private NaviPoi endPoint;
    private List<LatLng> passPoints;
    private int eventType;
    private NavLocation matchedLocation;
    private int naviStatusCoorStart;
    private long lastRouteId;
    private NavLocation lastBindLocation;
    private int bindCoorStart;
    /**
     * Starts at 1 and has no setter, so getRouteCnt always returns 1.
     */
    private int routeCnt = 1;
    private int routeScene;
    private List<NavLocation> historyLocations;
    private int lastBindGpsTime;
    private int phoneTime;
    private long lastRecGpsTime;
    private int yawVersion;
    private int yawType;
    /**
     * imei, version, sessionId and traceId start non-null. A getter returns null only after a
     * setter stores null.
     */
    private String imei = "";
    /**
     * Starts as "android" and has no setter.
     */
    private String os = "android";
    private long reqTime;
    private String version = "";
    private long seq;
    private String sessionId = "";
    /**
     * Every feature switch starts at 0, off, until its setter runs.
     */
    private int cameraDisplay;
    private int diaUpgrade;
    private int fbRoadname;
    private int fishbone;
    private int multi;
    private int ngFlag;
    private int ngVersion;
    private int vector;
    private int needMission;
    private int needTrafficEvent;
    private String traceId = "";
    private String requestSource;
    private int source;
    private int requestScene;

    /**
     * Defaults to 0, which is not negative, so a request whose type is never set counts as
     * user-started.
     */
    private int requestType;
    /**
     * False until setFirstRequest(true) is called.
     */
    private boolean firstRequest;

    /** A request with no event type (0). */
    public NaviParams(NaviPoi startPoint, NaviPoi endPoint, List<LatLng> passPoints) {
        // Delegates so that both constructors set the same fields.
        this(startPoint, endPoint, passPoints, 0);
    }

    /**
     * Points and the pass-point list are stored as given, not copied, and may be null. Later
     * changes by the caller show through the getters.
     */
    public NaviParams(NaviPoi startPoint, NaviPoi endPoint, List<LatLng> passPoints, int eventType) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.passPoints = passPoints;
        this.eventType = eventType;
    }

    public NaviPoi getStartPoint() { return startPoint; }
    public NaviPoi getEndPoint() { return endPoint; }
    /** negative for a request the user did not start */
    public int getRequestType() { return requestType; }
    public void setRequestType(int requestType) { this.requestType = requestType; }
    public boolean isFirstRequest() { return firstRequest; }
    public void setFirstRequest(boolean firstRequest) { this.firstRequest = firstRequest; }
    public List<LatLng> getPassPoints() { return passPoints; }
    public int getEventType() { return eventType; }
    /**
     * Returns the location stored by setMatchedLocation, since the getter and setter names differ.
     */
    public NavLocation getNaviStatusLocation() { return matchedLocation; }
    public int getNaviStatusCoorStart() { return naviStatusCoorStart; }
    public long getLastRouteId() { return lastRouteId; }
    /**
     * Returns the location stored by setLastBindLocation.
     */
    public NavLocation getBindLocation() { return lastBindLocation; }
    public int getBindCoorStart() { return bindCoorStart; }
    public int getRouteCnt() { return routeCnt; }
    public int getRouteScene() { return routeScene; }
    public List<NavLocation> getHistoryLocations() { return historyLocations; }
    /**
     * lastBindGpsTime and phoneTime are int seconds, while lastRecGpsTime and reqTime are long
     * milliseconds. Mixing them is off by 1000: 5 seconds is 5000 ms.
     */
    public int getLastBindGpsTime() { return lastBindGpsTime; }
    public int getPhoneTime() { return phoneTime; }
    /** milliseconds */
    public long getLastRecGpsTime() { return lastRecGpsTime; }
    public int getYawVersion() { return yawVersion; }
    public int getYawType() { return yawType; }
    public String getImei() { return imei; }
    public String getOs() { return os; }
    /** milliseconds */
    public long getReqTime() { return reqTime; }
    public String getVersion() { return version; }
    public long getSeq() { return seq; }
    public String getSessionId() { return sessionId; }
    public int getCameraDisplay() { return cameraDisplay; }
    public int getDiaUpgrade() { return diaUpgrade; }
    public int getFbRoadname() { return fbRoadname; }
    public int getFishbone() { return fishbone; }
    public int getMulti() { return multi; }
    public int getNgFlag() { return ngFlag; }
    public int getNgVersion() { return ngVersion; }
    public int getVector() { return vector; }
    public int getNeedMission() { return needMission; }
    public int getNeedTrafficEvent() { return needTrafficEvent; }
    public String getTraceId() { return traceId; }

    public void setMatchedLocation(NavLocation location) { this.matchedLocation = location; }
    public void setReqTime(long reqTime) { this.reqTime = reqTime; }
    public void setPhoneTime(int phoneTime) { this.phoneTime = phoneTime; }
    public void setRequestSource(String requestSource) { this.requestSource = requestSource; }
    public void setLastRouteId(long lastRouteId) { this.lastRouteId = lastRouteId; }
    public void setLastBindLocation(NavLocation location) { this.lastBindLocation = location; }
    public void setCameraDisplay(int v) { this.cameraDisplay = v; }
    public void setNeedTrafficEvent(int v) { this.needTrafficEvent = v; }
    public void setDiaUpgrade(int v) { this.diaUpgrade = v; }
    public void setFbRoadname(int v) { this.fbRoadname = v; }
    public void setFishbone(int v) { this.fishbone = v; }
    public void setMulti(int v) { this.multi = v; }
    public void setNgFlag(int v) { this.ngFlag = v; }
    public void setNgVersion(int v) { this.ngVersion = v; }
    public void setVector(int v) { this.vector = v; }
    public void setVersion(String version) { this.version = version; }
    public void setHistoryLocations(List<NavLocation> locations) { this.historyLocations = locations; }
    /**
     * Takes a boxed Long. Passing null throws NullPointerException when it is unboxed into the
     * long field.
     */
    public void setSeq(Long seq) { this.seq = seq; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setSource(int source) { this.source = source; }
    public void setRequestScene(int requestScene) { this.requestScene = requestScene; }

    @Override
    public String toString() {
        // Null ends print as null instead of throwing. Pass points and locations are left out.
        return "NaviParams{eventType=" + eventType + ", start=" + (startPoint == null ? null : startPoint.point) + ", end=" + (endPoint == null ? null : endPoint.point)
                + ", lastRouteId=" + lastRouteId + ", seq=" + seq + ", sessionId=" + sessionId + "}";
    }
}
