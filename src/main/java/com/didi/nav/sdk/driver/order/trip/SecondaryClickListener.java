package com.didi.nav.sdk.driver.order.trip;

import android.view.View;

/**
 * Click listener for the secondary button of the light view.
 */
class SecondaryClickListener implements View.OnClickListener {
    final BaseTripPresenter presenter;

    SecondaryClickListener(BaseTripPresenter tripPresenter) {
        presenter = tripPresenter;
    }

    @Override
    public void onClick(View v) {
        // Counterpart of the primary button: asks for the route again.
        presenter.businessPresenter.recalculateRoute();
    }
}
