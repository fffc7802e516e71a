/*
 * Wraps a NaviDataListener so incoming data is passed on only while PushManager reports a
 * connection. Otherwise, or with no wrapped listener, onDataReceived returns false. Each delivered
 * packet is passed to the wrapped listener, and that listener's return value is handed back.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.navi.outer.navigation.NaviDataListener;
import com.didi.sdk.tpush.impl.PushManager;

class TripNavigationCallbackWrapper implements NaviDataListener {
    final BaseOrderBusinessPresenter presenter;
    final NaviDataListener listener;

    TripNavigationCallbackWrapper(BaseOrderBusinessPresenter presenter0, NaviDataListener callbackRouteListener) {
        this.presenter = presenter0;
        this.listener = callbackRouteListener;
    }

    @Override
    public boolean onDataReceived(long time, byte[] data) {
        if (!PushManager.getInstance().isConnected()) {
            return false;
        }
        if (this.listener != null) {
            // Traced with the current route id and link, before delivery.
            DriverNavUtils.tracePushData(this.presenter.orderId, this.presenter.navigationPresenter.getCurrentRouteId(), this.presenter.navigationPresenter.getLinkId());
            return this.listener.onDataReceived(time, data);
        }
        return false;
    }
}
