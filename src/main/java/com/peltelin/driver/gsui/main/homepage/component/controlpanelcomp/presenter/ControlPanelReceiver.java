/*
 * Maps each local broadcast action registered by ControlPanelPresenter to one presenter or view
 * call, and ignores null or unknown actions. It reaches the view through the presenter's view
 * field without a null check, so it must be unregistered before the view goes away.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view.ControlPanelView;
import com.peltelin.driver.homepage.manager.CarStatusManager;

class ControlPanelReceiver extends BroadcastReceiver {
    final ControlPanelPresenter presenter;

    ControlPanelReceiver(ControlPanelPresenter controlPanelPresenter) {
        this.presenter = controlPanelPresenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent leaves action null, so nothing happens.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            if (ControlPanelPresenter.ACTION_START_CAR_REQUEST.equals(action)) {
                // Performs a real click on the start button, so the request goes through
                // OnStartOnlineClickListener and its fast-click guard.
                this.presenter.view.clickStartOnline();
            } else if ("action_car_status_online".equals(action)) {
                this.presenter.showOnline();
            } else if ("action_link_state_offline".equals(action)) {
                this.presenter.view.enableListeningAnimation();
            } else if ("action_link_state_online".equals(action)) {
                // When the link comes online, the animate flag is cleared, and the online layout
                // is redrawn only if the car already reports online.
                this.presenter.view.disableListeningAnimation();
                if (CarStatusManager.getInstance().isOnline()) {
                    this.presenter.view.showOnlineState();
                }
            } else if ("action_update_listen_btn_txt".equals(action)) {
                this.presenter.view.disableListeningAnimation();
            } else if (ControlPanelPresenter.ACTION_MODE_SET_BUTTON_STATE_CHANGE.equals(intent.getAction())) {
                // A missing extra defaults to 1, which shows the mode control. For example, an
                // extra of 0 passes false.
                this.presenter.view.setShowModeChange(intent.getIntExtra(ControlPanelPresenter.ACTION_MODE_SET_BUTTON_STATE_CHANGE_DATA, 1) == 1);
            }
        }
    }
}
