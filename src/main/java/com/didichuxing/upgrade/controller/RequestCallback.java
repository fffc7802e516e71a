/*
 * Handles the result of the CubeRequest step. Success forwards the returned interval and the
 * byUser flag to manager.requestUpdate. Failure logs the code, clears manager.checking and, only
 * for user-started checks, posts NoUpdateTask through the manager's mainHandler.
 */
package com.didichuxing.upgrade.controller;

import android.content.Context;

import com.didichuxing.upgrade.net.CubeRequest;
import com.didichuxing.upgrade.util.LogUtils;

class RequestCallback implements CubeRequest.Callback {
    final UpdateManager manager;
    final Context context;
    final boolean byUser;

    RequestCallback(UpdateManager manager, Context context, boolean byUser) {
        this.manager = manager;
        this.context = context;
        this.byUser = byUser;
    }

    @Override
    public void onSuccess(int versionId, int interval) {
        manager.requestUpdate(context, interval, byUser);
    }

    @Override
    public void onFail(int errorCode) {
        LogUtils.d("UpgradeSDK", "request cube failed. errorCode = " + errorCode);
        manager.checking = false;
        if (byUser) {
            manager.mainHandler.post(new NoUpdateTask(this));
        }
    }
}
