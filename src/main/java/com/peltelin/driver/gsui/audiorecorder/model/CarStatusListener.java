/*
 * Car status listener owned by RecordFlags that confirms the protocol each time the car goes
 * online. Going offline and listen-mode changes do nothing, and confirmProtocol itself ignores
 * repeats.
 */
package com.peltelin.driver.gsui.audiorecorder.model;

import com.peltelin.driver.homepage.manager.CarStatusManager;

class CarStatusListener implements CarStatusManager.StatusListener {

    final RecordFlags recordFlags;

    CarStatusListener(RecordFlags recordFlags) {
        this.recordFlags = recordFlags;
    }

    @Override
    public void onListenModeChanged(boolean isListenMode) {

    }

    @Override
    public void onOnlineStateChanged(boolean isOnline) {
        if (isOnline) {
            recordFlags.confirmProtocol();
        }
    }
}
