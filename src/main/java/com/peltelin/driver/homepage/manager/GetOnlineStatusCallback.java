/*
 * Applies the server's reported online state: a reply with errno 0 and data sets the manager's
 * flag, wake lock and collector, then broadcasts. When the server says the driver is online but
 * must go offline, the offline request runs first and the applied state depends on its outcome.
 * Failures and invalid replies change nothing.
 */
package com.peltelin.driver.homepage.manager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.homepage.model.NGetOnlineStatus;

class GetOnlineStatusCallback implements NetCallback<NGetOnlineStatus> {

    final CarStatusManager manager;

    GetOnlineStatusCallback(CarStatusManager statusManager) {
        manager = statusManager;
    }

    @Override
    public void onSuccess(String requestId, NGetOnlineStatus response) {
        if (response == null || response.errno != 0 || response.data == null) {
            return;
        }
        boolean isOnline = response.data.isOnline == 1;
        boolean needEndOff = response.data.needOffline == 1;
        if (isOnline && needEndOff) {
            manager.changeOnlineState(false, isOffline -> dispatchStatus(response, isOffline));
        } else {
            applyOnlineStatus(isOnline, response);
        }
    }

    @Override
    public void onFailure(String requestId, BaseNetResponse response) {
    }

    /**
     * Receives the offline request's success flag: true applies offline, false keeps the driver
     * online.
     */
    private void dispatchStatus(NGetOnlineStatus statusResponse, boolean isOnline) {
        applyOnlineStatus(!isOnline, statusResponse);
    }

    private void applyOnlineStatus(boolean isOnline, NGetOnlineStatus statusResponse) {
        manager.setOnline(isOnline);
        manager.reportCollectState(isOnline);
        manager.broadcastOnlineStatus(isOnline, statusResponse);
    }
}
