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

/**
 * Relays every navigation UI event unchanged to the owner's navigationCallback. The field is read
 * on each event, so a callback set or replaced on the owner takes effect from the next event, and
 * events that arrive while it is null are dropped rather than queued.
 */
class NavEventForwarder2 implements NavigationUiListener {

    final DriverNavigator owner;

    NavEventForwarder2(DriverNavigator owner) {
        this.owner = owner;
    }

    /**
     * Each override below follows the same rule: forward the arguments as received, without
     * copying or checking them, and do nothing when no callback is set.
     */
    @Override
    public void onArrived(NavArrivedEventBackInfo navArrivedEventBackInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onArrived(navArrivedEventBackInfo);
        }
    }

    @Override
    public void onTimesEvent(int i, long[] jArr) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTimesEvent(i, jArr);
        }
    }

    @Override
    public void onSetDistanceToNextEvent(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetDistanceToNextEvent(i);
        }
    }

    @Override
    public void onZoomChanged(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onZoomChanged(i);
        }
    }

    @Override
    public void onRemoved(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onRemoved(str);
        }
    }

    @Override
    public void onVisibleChanged(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onVisibleChanged(z);
        }
    }

    @Override
    public void onEnabledChanged(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onEnabledChanged(z);
        }
    }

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
     * The three progress values are passed through in their original order, so the receiving
     * callback must read them in that same order.
     */
    @Override
    public void onTimeUpdate(int i, int i2, long j) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTimeUpdate(i, i2, j);
        }
    }

    @Override
    public void onCompassChanged(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onCompassChanged(z);
        }
    }

    @Override
    public void onHide() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onHide();
        }
    }

    @Override
    public void onSpeedChanged(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSpeedChanged(i);
        }
    }

    /**
     * The list instance is handed on as it is. Anything the callback does to it is visible to
     * whoever supplied it.
     */
    @Override
    public void onRouteList(String str, ArrayList<RouteInfo> arrayList) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onRouteList(str, arrayList);
        }
    }

    @Override
    public void onIconChanged(String str, Drawable drawable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onIconChanged(str, drawable);
        }
    }

    @Override
    public void onIconChanged(String str, Drawable drawable, int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onIconChanged(str, drawable, i);
        }
    }

    @Override
    public void onLaneEvent(String str, LaneInfo hintInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onLaneEvent(str, hintInfo);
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

    @Override
    public void onRouteEvent(String str, RouteEvent eventInfo, NextRouteInfo eventDetail) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onRouteEvent(str, eventInfo, eventDetail);
        }
    }

    @Override
    public void onReset() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onReset();
        }
    }

    @Override
    public void onIndexChanged(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onIndexChanged(i);
        }
    }

    /**
     * Both lists are forwarded together in one call, so any pairing between the index list and the
     * point list is left to the receiver.
     */
    @Override
    public void onPointsUpdated(ArrayList<Integer> arrayList, ArrayList<LatLng> arrayList2) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onPointsUpdated(arrayList, arrayList2);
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
    public void onHighlight(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onHighlight(str);
        }
    }

    @Override
    public void onMessage(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onMessage(str);
        }
    }

    @Override
    public void onArrived(String str, NavArrivedEventBackInfo navArrivedEventBackInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onArrived(str, navArrivedEventBackInfo);
        }
    }

    @Override
    public void onLockChanged(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onLockChanged(z);
        }
    }

    @Override
    public void onUpdate() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onUpdate();
        }
    }

    @Override
    public void onFollowChanged(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onFollowChanged(z);
        }
    }

    @Override
    public void onSelect(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSelect(str);
        }
    }

    @Override
    public void onUpdate(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onUpdate(str);
        }
    }

    /**
     * The two ints and the float are passed on in their original order, with no scaling applied.
     */
    @Override
    public void onProgress(int i, int i2, float f) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onProgress(i, i2, f);
        }
    }

    @Override
    public void onTrafficResult(NavigationTrafficResult navigationTrafficResult) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTrafficResult(navigationTrafficResult);
        }
    }

    @Override
    public void onPointsChanged(String str, List<LatLng> list) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onPointsChanged(str, list);
        }
    }

    @Override
    public void onNightModeChanged(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onNightModeChanged(z);
        }
    }

    @Override
    public void onMuteChanged(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onMuteChanged(z);
        }
    }

    @Override
    public void onTextEvent(int i, String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTextEvent(i, str);
        }
    }

    @Override
    public void onSetTrafficEvent(List<Long> list) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetTrafficEvent(list);
        }
    }
}
