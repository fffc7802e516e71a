package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.driver.widget.light.NavLightView;

/**
 * Forwards the light view's selected index unchanged to the business presenter as the car icon.
 */
class LightViewCallback implements NavLightView.NavLightViewListener {
    final BaseTripPresenter presenter;

    LightViewCallback(BaseTripPresenter tripPresenter) {
        presenter = tripPresenter;
    }

    @Override
    public void onLightIndexChanged(int index) {
        presenter.businessPresenter.updateTopMargin(index);
    }
}
