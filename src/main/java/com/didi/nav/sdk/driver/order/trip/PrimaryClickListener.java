package com.didi.nav.sdk.driver.order.trip;

import android.view.View;

/**
 * Click listener for the primary button of the light view.
 */
class PrimaryClickListener implements View.OnClickListener {
    final BaseTripPresenter presenter;

    PrimaryClickListener(BaseTripPresenter tripPresenter) {
        presenter = tripPresenter;
    }

    @Override
    public void onClick(View v) {
        // The primary button sets up the map and the navigation; the secondary button asks for the route again.
        presenter.businessPresenter.initMap();
    }
}
