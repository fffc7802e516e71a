/*
 * Applies the reply to the go-online request that startOnline sends. A reply with errno 0 marks
 * the manager online, acquires its wake lock, reports the collector online and tells listeners
 * true; errno 13004 starts ID card validation; other errors go to the intercept handler, or to a
 * toast if unhandled. Network failure clears startingOnline and reports false to listeners.
 */
package com.peltelin.driver.homepage.manager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.homepage.model.NSetOnlineStatusResponse;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.util.ToastUtils;

class SetOnlineStatusCallback implements NetCallback<NSetOnlineStatusResponse> {

    final CarStatusManager manager;

    SetOnlineStatusCallback(CarStatusManager statusManager) {
        manager = statusManager;
    }

    @Override
    public void onSuccess(String tag, NSetOnlineStatusResponse result) {
        manager.hideLoading();
        // A null reply returns once loading is hidden, and no listener is told.
        if (result == null) {
            return;
        }
        if (result.errno == 0) {
            manager.setOnline(true);
            manager.reportCollectState(true);
            manager.notifyListeners(result);
            CarStatusManager.getInstance().setStartOffWay(CarStatusManager.StartOffWay.SET_ONLINE);
            AppLogger.getInstance().info("startOff | success");
        } else if (result.errno == 13004) {
            LoginManager.getInstance().startIdCardValidation(false);
        } else if (!manager.interceptHandler.handleIntercept(true, result)) {
            ToastUtils.showInfoToast(result.errmsg);
        }
    }

    @Override
    public void onFailure(String tag, BaseNetResponse error) {
        manager.startingOnline = false;
        manager.hideLoading();
        manager.notifyListeners(null);
        if (error != null) {
            ToastUtils.showInfoToast(error.errmsg);
            AppLogger.getInstance().info("startOff | errno |" + error.errno + "| errMsg: " + error.errmsg);
        }
    }
}
