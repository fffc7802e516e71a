/*
 * Receives navigation engine callbacks and relays most of them to the owner's mapCallback,
 * renaming each event to a UI listener method; for example, onGpsLost becomes onPause and
 * onReroute becomes onClearEvents. Each forward checks mapCallback for null at call time, so a
 * listener set or cleared later takes effect on the next event. Two callbacks also act on the
 * owner: onOrderRouteResult decodes a protobuf route response and pushes its traffic events to
 * showTrafficData, and onRouteUpdate records the route index. onFlagChanged, onTrafficResult,
 * onArrivedEventWithTag and onParallelRoad send nothing to the UI listener.
 */
package com.didi.hawiinav.driver;

import android.graphics.drawable.Drawable;

import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.NavigationAdapter;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NavigationPoint;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NextRouteInfo;
import com.didi.navi.outer.navigation.RouteEvent;
import com.didi.navi.outer.navigation.RouteInfo;
import com.didi.navi.outer.order.NaviRequestOptions;

import java.util.ArrayList;

import order_route_api_proto.OrderRouteApi;

/**
 * Overrides selected NavigationAdapter callbacks; any callback not overridden here keeps whatever
 * the adapter defines.
 */
class ForwardingNavListener extends NavigationAdapter {

    /**
     * Controller whose mapCallback, routeIndex and showTrafficData are used by the callbacks; it
     * is set once in the constructor.
     */
    final DriverController owner;

    ForwardingNavListener(DriverController controller) {
        owner = controller;
    }

    /**
     * Ignored: the flag is neither stored nor forwarded.
     */
    @Override
    public void onFlagChanged(boolean s) {
    }

    /**
     * The status flag is passed unchanged to onCompassChanged.
     */
    @Override
    public void onStatusChanged(boolean flag) {
        if (this.owner.mapCallback != null) {
            this.owner.mapCallback.onCompassChanged(flag);
        }
    }

    /**
     * Dropped here; traffic events reach the map through onOrderRouteResult below.
     */
    @Override
    public void onTrafficResult(NavigationTrafficResult result) {
    }

    @Override
    public void onOrderRouteResult(NaviRequestOptions options) {
        // Both options and its raw routeBytes must be non-null; otherwise nothing is parsed and
        // the map is left as it was.
        if (options != null && options.routeBytes != null) {
            try {
                // The bytes are parsed as a DriverOrderRouteRes protobuf message; malformed bytes
                // throw, and the catch below only prints the error.
                OrderRouteApi.DriverOrderRouteRes response = OrderRouteApi.DriverOrderRouteRes.parseFrom(options.routeBytes);
                // The event field is a byte string: when it is empty (size 0) nothing happens,
                // otherwise its bytes are copied out with toByteArray and handed to
                // showTrafficData still encoded.
                if (response != null && response.getEvent() != null && response.getEvent().size() > 0) {
                    this.owner.showTrafficData(response.getEvent().toByteArray());
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean s) {
        if (this.owner.mapCallback != null) {
            this.owner.mapCallback.onVisibleChanged(s);
        }
    }

    /**
     * A whole-route refresh and a single-item refresh both end in the same onRefresh call; the
     * RouteInfo is not passed on.
     */
    @Override
    public void onRouteRefresh() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onRefresh();
        }
    }

    @Override
    public void onItemRefresh(RouteInfo info) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onRefresh();
        }
    }

    @Override
    public void onNavigationStart() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onStart();
        }
    }

    @Override
    public void onNavigationStop() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onStop();
        }
    }

    /**
     * The point's index, offset and length are passed as three separate values rather than as the
     * point object.
     */
    @Override
    public void onPointUpdate(NavigationPoint point) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onProgress(point.index, point.offset, point.length);
        }
    }

    /**
     * The mode flag is reported as a change of follow state.
     */
    @Override
    public void onModeChanged(boolean flag) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onFollowChanged(flag);
        }
    }

    /**
     * A reroute clears the UI's events instead of being reported as a reroute.
     */
    @Override
    public void onReroute() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onClearEvents();
        }
    }

    /**
     * The progress value is forwarded as a zoom change.
     */
    @Override
    public void onProgressChanged(int val) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onZoomChanged(val);
        }
    }

    @Override
    public void onShowImage(String s, Drawable drawable) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onIconChanged(s, drawable);
        }
    }

    /**
     * Same as onShowImage, but it keeps the extra int by calling the three-argument onIconChanged
     * overload.
     */
    @Override
    public void onShowImageWithType(String s, Drawable drawable, int i) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onIconChanged(s, drawable, i);
        }
    }

    @Override
    public void onPointInfo(String s, LaneInfo point) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onLaneEvent(s, point);
        }
    }

    @Override
    public void onHideImage() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onHide();
        }
    }

    @Override
    public void onTrafficUpdate() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onUpdate();
        }
    }

    /**
     * The UI gets every route update, but routeIndex is stored only when the event is non-null and
     * valid, so an invalid event leaves the last valid index in place.
     */
    @Override
    public void onRouteUpdate(String s, RouteEvent info, NextRouteInfo info1) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onRouteEvent(s, info, info1);
        }
        if(info != null && info.valid) {
            this.owner.routeIndex = info.routeIndex;
        }
    }

    /**
     * Only the second string is forwarded, to onRemoved; a null second string sends nothing, and
     * the first string is never used.
     */
    @Override
    public void onShowText(String s, String s1) {
        if(this.owner.mapCallback != null && s1 != null){
            this.owner.mapCallback.onRemoved(s1);
        }
    }

    /**
     * onEventCode and onNavEvent both end in onIndexChanged, so the UI receives only the integer
     * code; the string argument is dropped here.
     */
    @Override
    public void onEventCode(String s, int i) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onIndexChanged(i);
        }
    }

    @Override
    public void onDistanceToNextEvent(String s, int i) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onSetDistanceToNextEvent(i);
        }
    }

    /**
     * The string key is dropped, and the count and the array of segment times are passed through.
     */
    @Override
    public void onSegmentTimes(String s, int i, long[] ai) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onTimesEvent(i, ai);
        }
    }

    /**
     * Returns 0 whether or not anything was forwarded; a null event type is skipped because its
     * code field is read.
     */
    @Override
    public int onNavEvent(NavEventType navEventType) {
        if(this.owner.mapCallback != null && navEventType != null){
            this.owner.mapCallback.onIndexChanged(navEventType.code);
        }
        return 0;
    }

    /**
     * GPS loss and GPS recovery (below) map to onPause and onResume on the UI listener.
     */
    @Override
    public void onGpsLost() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onPause();
        }
    }

    @Override
    public void onSpeedChanged(int i) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onSpeedChanged(i);
        }
    }

    @Override
    public void onTrafficPoints(ArrayList<Integer> arraylist, ArrayList<LatLng> arraylist1) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onPointsUpdated(arraylist, arraylist1);
        }
    }

    @Override
    public void onGpsRecovered() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onResume();
        }
    }

    @Override
    public void onReset() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onReset();
        }
    }

    @Override
    public void onCameraParamChanged(NaviEvent cameraParam) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onEvent(cameraParam);
        }
    }

    @Override
    public void onRouteCleared() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onClear();
        }
    }

    @Override
    public void onLocationChanged(LatLng ltlg) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onPositionChanged(ltlg);
        }
    }

    /**
     * Location loss is forwarded as onShow, unlike GPS loss, which is forwarded as onPause.
     */
    @Override
    public void onLocationLost() {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onShow();
        }
    }

    @Override
    public void onItemsUpdate(String s, ArrayList<RouteInfo> arraylist) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onRouteList(s, arraylist);
        }
    }

    @Override
    public void onMessage(String s) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onMessage(s);
        }
    }

    /**
     * The switch flag is reported as a night mode change.
     */
    @Override
    public void onSwitchChanged(boolean flag) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onNightModeChanged(flag);
        }
    }

    @Override
    public void onArrivedEventWithTag(String s, NavArrivedEventBackInfo info) {
        // Not forwarded to the UI listener.
        NavigationUiListener callback = this.owner.mapCallback;
    }

    @Override
    public void onArrivedEvent(NavArrivedEventBackInfo info) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onArrived(info);
        }
    }

    @Override
    public void onTaskFinished() {
        if (this.owner.mapCallback != null) {
            this.owner.mapCallback.onFinish();
        }
    }

    /**
     * The toggled state is reported as a mute change.
     */
    @Override
    public void onStateToggled(boolean i) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onMuteChanged(i);
        }
    }

    /**
     * Tips and notices (below) go to onHighlight and onSelect respectively.
     */
    @Override
    public void onTip(String s) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onHighlight(s);
        }
    }

    @Override
    public void onNotice(String s) {
        if(this.owner.mapCallback != null){
            this.owner.mapCallback.onSelect(s);
        }
    }
    @Override
    public void onParallelRoad(ParallelRoadInfo info) {
        // Not forwarded to the UI listener.
        NavigationUiListener callback = this.owner.mapCallback;
    }
}
