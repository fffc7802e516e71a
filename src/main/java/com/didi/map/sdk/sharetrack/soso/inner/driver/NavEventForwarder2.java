/*
 * Each listener method here relays its call to whatever listener the DriverNavigator holds in
 * navigationCallback and passes the arguments through unchanged. Every method reads that field
 * again at call time, so the owner can install, replace or clear the listener at any point and
 * later events follow the change. While the field is null, events are dropped rather than
 * buffered, so a listener set later sees nothing that happened before it was set.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import android.graphics.drawable.Drawable;

import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.NextRouteInfo;
import com.didi.navi.outer.navigation.RouteEvent;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.RouteInfo;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.List;

class NavEventForwarder2 implements NavigationUiListener {

    /**
     * Must not be null, because each method dereferences it without a check; only its
     * navigationCallback field is read.
     */
    final DriverNavigator owner;

    NavEventForwarder2(DriverNavigator owner) {
        this.owner = owner;
    }

    /**
     * This single-argument onArrived goes to the matching single-argument overload. The keyed
     * variant further down is relayed separately, so the listener sees whichever form the
     * navigation side raised.
     */
    @Override
    public void onArrived(NavArrivedEventBackInfo navArrivedEventBackInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onArrived(navArrivedEventBackInfo);
        }
    }

    /**
     * The dit array reference is handed on as it is, so the listener works on the same array the
     * caller holds.
     */
    @Override
    public void onTimesEvent(int curSec, long[] dit) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTimesEvent(curSec, dit);
        }
    }

    /**
     * The distance is forwarded as received, with no unit conversion or clamping, so zero or
     * negative values reach the listener too.
     */
    @Override
    public void onSetDistanceToNextEvent(int distance) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetDistanceToNextEvent(distance);
        }
    }

    @Override
    public void onZoomChanged(int level) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onZoomChanged(level);
        }
    }

    @Override
    public void onRemoved(String eventName) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onRemoved(eventName);
        }
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onVisibleChanged(visible);
        }
    }

    @Override
    public void onEnabledChanged(boolean enable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onEnabledChanged(enable);
        }
    }

    /**
     * Show, start, stop, pause and resume carry no data. If one arrives while no listener is set,
     * a later listener cannot learn that state from this class, because nothing is stored.
     */
    @Override
    public void onShow() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onShow();
        }
    }

    @Override
    public void onStart() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onStart();
        }
    }

    @Override
    public void onStop() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onStop();
        }
    }

    /**
     * All three time values pass straight through; nothing here checks that curSec is within
     * totalSec.
     */
    @Override
    public void onTimeUpdate(int curSec, int totalSec, long currentTime) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTimeUpdate(curSec, totalSec, currentTime);
        }
    }

    @Override
    public void onCompassChanged(boolean enable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onCompassChanged(enable);
        }
    }

    @Override
    public void onHide() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onHide();
        }
    }

    @Override
    public void onSpeedChanged(int speed) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSpeedChanged(speed);
        }
    }

    /**
     * routeList is passed by reference, so changes the listener makes to it are visible to the
     * caller.
     */
    @Override
    public void onRouteList(String key, ArrayList<RouteInfo> routeList) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onRouteList(key, routeList);
        }
    }

    /**
     * The two-argument onIconChanged is forwarded without an order value instead of being given a
     * default one; the listener's own overload decides how to handle that.
     */
    @Override
    public void onIconChanged(String eventName, Drawable drawable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onIconChanged(eventName, drawable);
        }
    }

    /**
     * The three-argument form keeps order exactly as given; this class neither sorts nor compares
     * it.
     */
    @Override
    public void onIconChanged(String eventName, Drawable drawable, int order) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onIconChanged(eventName, drawable, order);
        }
    }

    @Override
    public void onLaneEvent(String key, LaneInfo hintInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onLaneEvent(key, hintInfo);
        }
    }

    @Override
    public void onPause() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onPause();
        }
    }

    @Override
    public void onResume() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onResume();
        }
    }

    /**
     * All three route-event arguments go on together even if eventDetail is null, because no
     * argument is checked here.
     */
    @Override
    public void onRouteEvent(String key, RouteEvent eventInfo, NextRouteInfo eventDetail) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onRouteEvent(key, eventInfo, eventDetail);
        }
    }

    @Override
    public void onReset() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onReset();
        }
    }

    /**
     * The int is only passed along; this class does not interpret it.
     */
    @Override
    public void onIndexChanged(int routeRemainDistance) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onIndexChanged(routeRemainDistance);
        }
    }

    /**
     * isUpdate and line are handed over as the same list objects, so any pairing between their
     * entries is left for the listener to keep.
     */
    @Override
    public void onPointsUpdated(ArrayList<Integer> isUpdate, ArrayList<LatLng> line) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onPointsUpdated(isUpdate, line);
        }
    }

    @Override
    public void onRefresh() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onRefresh();
        }
    }

    @Override
    public void onClear() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onClear();
        }
    }

    /**
     * The NaviEvent is forwarded without inspection, so any filtering by event type is up to the
     * listener.
     */
    @Override
    public void onEvent(NaviEvent statusInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onEvent(statusInfo);
        }
    }

    @Override
    public void onFinish() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onFinish();
        }
    }

    /**
     * latLng is forwarded even when it is null; only the listener is checked for null, not the
     * position.
     */
    @Override
    public void onPositionChanged(LatLng latLng) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onPositionChanged(latLng);
        }
    }

    @Override
    public void onClearEvents() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onClearEvents();
        }
    }

    @Override
    public void onHighlight(String eventName) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onHighlight(eventName);
        }
    }

    @Override
    public void onMessage(String message) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onMessage(message);
        }
    }

    /**
     * The keyed onArrived goes to the keyed overload, which keeps key and info together instead of
     * folding them into the single-argument form.
     */
    @Override
    public void onArrived(String key, NavArrivedEventBackInfo navArrivedEventBackInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onArrived(key, navArrivedEventBackInfo);
        }
    }

    @Override
    public void onLockChanged(boolean enable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onLockChanged(enable);
        }
    }

    @Override
    public void onUpdate() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onUpdate();
        }
    }

    @Override
    public void onFollowChanged(boolean enable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onFollowChanged(enable);
        }
    }

    @Override
    public void onSelect(String eventName) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSelect(eventName);
        }
    }

    /**
     * The keyed onUpdate reaches the keyed overload, while the no-argument onUpdate above stays a
     * separate call.
     */
    @Override
    public void onUpdate(String key) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onUpdate(key);
        }
    }

    /**
     * Remaining distance, remaining time and the float total are passed in that order. For
     * example, (1200, 300, 5000.0f) arrives at the listener exactly as (1200, 300, 5000.0f).
     */
    @Override
    public void onProgress(int routeRemainDistance, int routeRemainTime, float totalDistance) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onProgress(routeRemainDistance, routeRemainTime, totalDistance);
        }
    }

    @Override
    public void onTrafficResult(NavigationTrafficResult navigationTrafficResult) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTrafficResult(navigationTrafficResult);
        }
    }

    /**
     * The points list is not copied, so the listener receives the caller's own list object.
     */
    @Override
    public void onPointsChanged(String eventName, List<LatLng> points) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onPointsChanged(eventName, points);
        }
    }

    @Override
    public void onNightModeChanged(boolean night) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onNightModeChanged(night);
        }
    }

    @Override
    public void onMuteChanged(boolean enable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onMuteChanged(enable);
        }
    }

    /**
     * routeRemainDistance and text are forwarded in one call, and a null text is not filtered out.
     */
    @Override
    public void onTextEvent(int routeRemainDistance, String text) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTextEvent(routeRemainDistance, text);
        }
    }

    /**
     * The list of longs goes on unchanged, and an empty list is relayed like any other.
     */
    @Override
    public void onSetTrafficEvent(List<Long> trafficRemainDistance) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetTrafficEvent(trafficRemainDistance);
        }
    }
}
