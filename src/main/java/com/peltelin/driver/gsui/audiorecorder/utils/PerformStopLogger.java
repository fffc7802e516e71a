/*
 * Works out a stop reason code from login, order and online state and logs it, checking in
 * priority order so the first matching condition wins.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.homepage.manager.CarStatusManager;

/**
 * performStop 日志任务：根据登录、订单与车辆状态得出原因码并打印日志
 */
@SuppressWarnings("all")
final class PerformStopLogger implements Runnable {

    @Override
    public void run() {
        // Example: a logged-in driver with no active order who is offline gets 2; only a
        // logged-in, order-free, online driver gets 1.
        int code;
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            code = 4;
        } else if (AppHelper.hasActiveOrderOrPage()) {
            code = 3;
        } else if (!CarStatusManager.getInstance().isOnline()) {
            code = 2;
        } else {
            code = 1;
        }
        AppHelper.logMessage("TrackModule -> ", "performStop. reason = " + code);
    }
}
