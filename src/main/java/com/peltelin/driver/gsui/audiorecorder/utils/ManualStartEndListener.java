/*
 * Receives car status callbacks and writes a TrackModule log line only when the new state is true;
 * false transitions are ignored.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import com.peltelin.driver.homepage.manager.CarStatusManager;

/**
 * 车辆状态监听器：手动开始/结束状态回调为 true 时打印日志
 */
@SuppressWarnings("all")
final class ManualStartEndListener implements CarStatusManager.StatusListener {

    @Override
    public void onOnlineStateChanged(boolean newOnlineState) {
        // A true online state logs onManualStartOff, while a true listen-mode state below logs
        // onManualEndOff.
        if (newOnlineState) {
            AppHelper.logMessage("TrackModule -> ", "onManualStartOff");
        }
    }

    @Override
    public void onListenModeChanged(boolean newListenState) {
        if (newListenState) {
            AppHelper.logMessage("TrackModule -> ", "onManualEndOff");
        }
    }
}
