/*
 * Runs when the start animation ends and hands the trip page's views to the navigation presenter;
 * with no navigation presenter it does nothing. Otherwise it marks full navigation as shown and
 * attaches the footer, header and secondary control. It then starts the order with the stored flag
 * and applies display mode, user settings and the bottom line margin. Last, it posts
 * FlagData(true) and sets up NavGuardUtils on the header.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.telemetry.AnimationHelper;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.driver.data.model.FlagData;
import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;

import org.greenrobot.eventbus.EventBus;

class TripOrderStartCallback implements AnimationHelper.AnimationEndCallback {
    final BaseOrderBusinessPresenter presenter;
    final boolean startFlag;

    TripOrderStartCallback(BaseOrderBusinessPresenter presenter0, boolean startFlag) {
        this.presenter = presenter0;
        this.startFlag = startFlag;
    }

    @Override
    public void onAnimationFinished() {
        if (this.presenter.navigationPresenter != null) {
            this.presenter.isFullNavShown = true;
            this.presenter.navigationPresenter.setDynamicDependenciesView(this.presenter.view.getFooterView());
            this.presenter.navigationPresenter.setCurrentNavView(this.presenter.view.getHeaderView(), this.presenter.view.getSecondaryControl());
            // Comes after the views are attached, so the order starts with header, footer and
            // control already in place.
            this.presenter.handleOrderStart(this.startFlag);
            this.presenter.navigationPresenter.setDisplayMode(SettingManager.getInstance(this.presenter.context).getDisplayMode());
            DriverSettingFunctions.applySettings(this.presenter.context, this.presenter.navigationPresenter, this.presenter.map, false);
            this.presenter.navigationPresenter.setLineMarginBottom(this.presenter.bottomMargin);
            FlagData event2 = new FlagData(true);
            EventBus.getDefault().post(event2);
            NavGuardUtils.setup(this.presenter.view.getHeaderView());
        }
    }
}
