/*
 * Answers the nav view's readiness and enabled questions from the SettingManager for the
 * presenter's context, and opens the quick setting window on refresh. isVisible returns false
 * whatever the settings say.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.setting.sdk.MapQuickSettingWindowActivity;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.common.callback.NavView;

class TripQuickSettingCallback implements NavView.NavViewDelegate.NavReadyListener {
    final TripPresenterHolder presenter;

    TripQuickSettingCallback(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public boolean isReady() {
        return SettingManager.getInstance(this.presenter.presenter.context).isSettingReady();
    }

    @Override
    public boolean isEnabled() {
        return SettingManager.getInstance(this.presenter.presenter.context).isSettingEnabled();
    }

    @Override
    public void onRefresh() {
        MapQuickSettingWindowActivity.launch();
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
