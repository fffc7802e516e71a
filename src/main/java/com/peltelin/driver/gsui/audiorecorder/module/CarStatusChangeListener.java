/*
 * Car status listener for RecordModule that stops recording when listen mode is switched on and
 * AppHelper reports no active order or page. Switching listen mode off and online changes do
 * nothing.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.homepage.manager.CarStatusManager;

class CarStatusChangeListener implements CarStatusManager.StatusListener {

    final RecordModule recordModule;

    CarStatusChangeListener(RecordModule recordModule) {
        this.recordModule = recordModule;
    }

    @Override
    public void onListenModeChanged(boolean isListenMode) {
        if (isListenMode && !AppHelper.hasActiveOrderOrPage()) {
            recordModule.stopRecord();
        }
    }

    @Override
    public void onOnlineStateChanged(boolean isOnline) {

    }
}
