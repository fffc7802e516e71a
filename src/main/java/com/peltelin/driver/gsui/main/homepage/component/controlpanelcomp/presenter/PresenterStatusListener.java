/*
 * Bridges CarStatusManager callbacks to the presenter. Going online triggers the fade to the
 * online look, and entering listen mode switches the panel back to the offline look. Both
 * callbacks ignore false, so losing online state or leaving listen mode changes nothing here.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter;

import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.log.AppLogger;

class PresenterStatusListener implements CarStatusManager.StatusListener {
    final ControlPanelPresenter presenter;

    PresenterStatusListener(ControlPanelPresenter controlPanelPresenter) {
        this.presenter = controlPanelPresenter;
    }

    @Override
    public void onOnlineStateChanged(boolean isOnline) {
        if (isOnline) {
            this.presenter.showOnline();
            AppLogger.getInstance().d("ControlPanelPresenter doStartOffSuccess");
        }
    }

    @Override
    public void onListenModeChanged(boolean isListenMode) {
        // Listen mode true maps to the offline look, not to an online variant.
        if (isListenMode) {
            this.presenter.showOffline();
            AppLogger.getInstance().d("ControlPanelPresenter doEndOffSuccess");
        }
    }
}
