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
    public void onArrivedEvent(NavArrivedEventBackInfo navArrivedEventBackInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onArrivedEvent(navArrivedEventBackInfo);
        }
    }

    @Override
    public void onSetEventIds(int i, long[] jArr) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetEventIds(i, jArr);
        }
    }

    @Override
    public void onSetDistanceToNextEvent(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetDistanceToNextEvent(i);
        }
    }

    @Override
    public void onSetEventValue(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetEventValue(i);
        }
    }

    @Override
    public void onSetText(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetText(str);
        }
    }

    @Override
    public void onSetVisible(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetVisible(z);
        }
    }

    @Override
    public void onSetEnabled(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetEnabled(z);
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
    public void onSetProgress(int i, int i2, long j) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetProgress(i, i2, j);
        }
    }

    @Override
    public void onSetActive(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetActive(z);
        }
    }

    @Override
    public void onHide() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onHide();
        }
    }

    @Override
    public void onSetStatus(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetStatus(i);
        }
    }

    /**
     * The list instance is handed on as it is. Anything the callback does to it is visible to
     * whoever supplied it.
     */
    @Override
    public void onSetHintItems(String str, ArrayList<RouteInfo> arrayList) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetHintItems(str, arrayList);
        }
    }

    @Override
    public void onSetIcon(String str, Drawable drawable) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetIcon(str, drawable);
        }
    }

    @Override
    public void onSetIconWithType(String str, Drawable drawable, int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetIconWithType(str, drawable, i);
        }
    }

    @Override
    public void onSetHintInfo(String str, LaneInfo hintInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetHintInfo(str, hintInfo);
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
    public void onSetEventInfo(String str, RouteEvent eventInfo, NextRouteInfo eventDetail) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetEventInfo(str, eventInfo, eventDetail);
        }
    }

    @Override
    public void onReset() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onReset();
        }
    }

    @Override
    public void onSetEventCode(int i) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetEventCode(i);
        }
    }

    /**
     * Both lists are forwarded together in one call, so any pairing between the index list and the
     * point list is left to the receiver.
     */
    @Override
    public void onSetIndexedPoints(ArrayList<Integer> arrayList, ArrayList<LatLng> arrayList2) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetIndexedPoints(arrayList, arrayList2);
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
    public void onSetStatusInfo(NaviEvent statusInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetStatusInfo(statusInfo);
        }
    }

    @Override
    public void onFinish() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onFinish();
        }
    }

    @Override
    public void onSetPosition(LatLng latLng) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetPosition(latLng);
        }
    }

    @Override
    public void onCancel() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onCancel();
        }
    }

    @Override
    public void onSetTip(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetTip(str);
        }
    }

    @Override
    public void onSetMessage(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetMessage(str);
        }
    }

    @Override
    public void onArrivedEventWithText(String str, NavArrivedEventBackInfo navArrivedEventBackInfo) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onArrivedEventWithText(str, navArrivedEventBackInfo);
        }
    }

    @Override
    public void onSetOnline(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetOnline(z);
        }
    }

    @Override
    public void onUpdate() {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onUpdate();
        }
    }

    @Override
    public void onSetMode(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetMode(z);
        }
    }

    @Override
    public void onSetInfo(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetInfo(str);
        }
    }

    @Override
    public void onSetExtra(String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetExtra(str);
        }
    }

    /**
     * The two ints and the float are passed on in their original order, with no scaling applied.
     */
    @Override
    public void onSetRatio(int i, int i2, float f) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetRatio(i, i2, f);
        }
    }

    @Override
    public void onTrafficResult(NavigationTrafficResult navigationTrafficResult) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onTrafficResult(navigationTrafficResult);
        }
    }

    @Override
    public void onSetPoints(String str, List<LatLng> list) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetPoints(str, list);
        }
    }

    @Override
    public void onSetSwitch(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetSwitch(z);
        }
    }

    @Override
    public void onSetFlag(boolean z) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetFlag(z);
        }
    }

    @Override
    public void onSetCodeText(int i, String str) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetCodeText(i, str);
        }
    }

    @Override
    public void onSetTrafficEvent(List<Long> list) {
        if (null != this.owner.navigationCallback) {
            this.owner.navigationCallback.onSetTrafficEvent(list);
        }
    }
}
