package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.driver.widget.light.NavLightView;

/**
 * Forwards the light view's height unchanged to the business presenter as its top margin.
 */
class LightViewCallback implements NavLightView.NavLightViewListener {
    final BaseTripPresenter presenter;

    LightViewCallback(BaseTripPresenter tripPresenter) {
        presenter = tripPresenter;
    }

    @Override
    public void onHeightChanged(int height) {
        presenter.businessPresenter.updateTopMargin(height);
    }
}
