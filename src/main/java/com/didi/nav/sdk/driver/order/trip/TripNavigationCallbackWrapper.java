package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.driver.utils.TripTrace;
import com.didi.navi.outer.navigation.NaviDataCallback;
import com.didi.sdk.tpush.impl.PushManager;

/**
 * Gates pushed navigation data on the push connection and traces each item before handing it on.
 */
class TripNavigationCallbackWrapper implements NaviDataCallback {
    final BaseOrderBusinessPresenter presenter;
    final NaviDataCallback listener;

    TripNavigationCallbackWrapper(BaseOrderBusinessPresenter presenter0, NaviDataCallback callbackRouteListener) {
        this.presenter = presenter0;
        this.listener = callbackRouteListener;
    }

    @Override
    public boolean onDataReceived(long time, byte[] data) {
        // While push is disconnected, data is refused with false and never reaches the listener.
        if (!PushManager.getInstance().isConnected()) {
            return false;
        }
        if (this.listener != null) {
            // Traced with the current route id and version, before delivery.
            TripTrace.tracePushData(this.presenter.orderId, this.presenter.navigationPresenter.getRouteId(), this.presenter.navigationPresenter.getRouteVersion());
            return this.listener.onDataReceived(time, data);
        }
        return false;
    }
}
