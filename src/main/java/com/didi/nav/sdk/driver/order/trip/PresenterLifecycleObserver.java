/*
 * Reports app-process backgrounding to the navigation presenter while it is observed, which
 * changeToFullNav starts and changeToLightView and destroy end. On ON_STOP it sets nav status 1 if
 * the screen is still on, 2 if off; ON_START does nothing.
 */
package com.didi.nav.sdk.driver.order.trip;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.WakeLockManager;
import com.didi.nav.sdk.driver.DriverNavigationApi;

class PresenterLifecycleObserver implements LifecycleObserver {
    final BaseOrderBusinessPresenter presenter;

    PresenterLifecycleObserver(BaseOrderBusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onBackground() {
        // The screen state is read and logged even when no navigation presenter exists.
        boolean isScreenOn = WakeLockManager.getInstance(this.presenter.context).isScreenOn();
        NavLogger.info("BaseOrderBusinessPresenter ", "onBackground isScreenOn:" + isScreenOn);
        if (this.presenter.navigationPresenter != null) {
            DriverNavigationApi driverNavigationApi = this.presenter.navigationPresenter;
            int navStatus = 1;
            if (!isScreenOn) {
                navStatus = 2;
            }
            driverNavigationApi.setNavStatus(navStatus);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onForeground() {
    }
}
