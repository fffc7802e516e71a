/*
 * On click, opens the driver settings with the presenter's context, current view mode value, order
 * status and order id, plus a true flag. All values are read at click time, so they reflect the
 * current state.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.View;

import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;

class TripSettingClickListener implements View.OnClickListener {
    final TripPresenterHolder presenter;

    TripSettingClickListener(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onClick(View view) {
        BaseOrderBusinessPresenter autoTripPresenter = this.presenter.presenter;
        DriverSettingFunctions.openSettings(autoTripPresenter.context, autoTripPresenter.navigationPresenter.getViewMode().getValue(), autoTripPresenter.getOrderStatus(), autoTripPresenter.orderId, true);
    }
}
