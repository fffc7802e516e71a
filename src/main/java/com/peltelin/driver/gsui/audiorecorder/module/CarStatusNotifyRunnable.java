/*
 * Runs on the UI thread after ProtocolCheckRunnable finds a missing permission, switching the car
 * online and possibly showing the interrupt dialog.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.homepage.manager.CarStatusManager;

class CarStatusNotifyRunnable implements Runnable {
    final boolean online;
    final ProtocolCheckRunnable task;

    CarStatusNotifyRunnable(ProtocolCheckRunnable protocolCheckRunnable, boolean online) {
        this.task = protocolCheckRunnable;
        this.online = online;
    }

    @Override
    public void run() {
        CarStatusManager.getInstance().goOnline();
        if (CarStatusManager.getInstance().isSetOnlineWay()) {
            // The second argument is 1 when record permission was granted, because
            // ProtocolCheckRunnable passes hasRecordPermission as online; the third is the
            // original online flag.
            AudioRecordHelper.getInstance().getStateCache().showInterruptDlgWithDelay(null, this.online ? 1 : 0, task.online);
        }
    }
}
