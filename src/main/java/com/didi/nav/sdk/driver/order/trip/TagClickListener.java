package com.didi.nav.sdk.driver.order.trip;

import android.view.View;

/**
 * Passes the tag of the clicked light view button to the business presenter as the trip state.
 */
class TagClickListener implements View.OnClickListener {
    final BaseTripPresenter presenter;

    TagClickListener(BaseTripPresenter tripPresenter) {
        presenter = tripPresenter;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be an Integer; it is unboxed straight into setTripState.
        presenter.businessPresenter.setTripState((Integer)v.getTag());
    }
}
