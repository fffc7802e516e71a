/*
 * When the navigation detail page is dismissed, restarts navigation in non-full mode through the
 * presenter's usual mode selection.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import com.didichuxing.map.maprouter.sdk.base.NavDetailPage;

class StopCallback implements NavDetailPage.DismissCallback {

    final SendoffBusinessPresenter presenter;

    StopCallback(SendoffBusinessPresenter outer) {
        presenter = outer;
    }

    @Override
    public void onNavigationDismiss() {
        presenter.startNavigation(false);
    }
}
