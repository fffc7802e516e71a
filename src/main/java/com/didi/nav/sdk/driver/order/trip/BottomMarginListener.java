/*
 * Forwards each bottom-margin change of the trip order view unchanged to the business presenter's
 * updateBottomMargin; it is registered in BaseTripPresenter's constructor and removed by
 * clearContentAll.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.driver.widget.TripOrderView;

class BottomMarginListener implements TripOrderView.TripOrderViewListener {
    final BaseTripPresenter presenter;

    BottomMarginListener(BaseTripPresenter tripPresenter) {
        presenter = tripPresenter;
    }

    @Override
    public void onBottomMarginChanged(int newBottomMargin) {
        presenter.businessPresenter.updateBottomMargin(newBottomMargin);
    }
}
