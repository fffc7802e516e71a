/*
 * Handles the network result of a splash fetch. A non-null success response goes to
 * SplashManager.saveSplashAsync to be saved in the background; a null one is only logged. A
 * failure that carries a response is logged and reported with event code 2, unless its message
 * equals the app's local network-error string. A null failure response is ignored.
 */
package com.peltelin.driver.splash;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.ContextProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.R;
import com.peltelin.driver.splash.model.SplashResponse;
import com.peltelin.driver.util.EventTracker;

class SplashRequestCallback implements ResponseListener<SplashResponse> {
    final SplashManager manager;

    SplashRequestCallback(SplashManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(String tag, BaseNetResponse response) {
        if (response != null) {
            manager.log("SplashManager", "Splash pic: update picture err. msg is "
                    + response.errno
                    + ", msg = "
                    + (TextUtils.isEmpty(response.errmsg) ? "empty" : response.errmsg));

            String errorHint = response.errmsg;
            Context context = ContextProvider.getInstance().getContext();
            String networkAbnormal = context.getString(R.string.driver_sdk_local_err_network);
            // Example: if errmsg is null or any server text that differs from the resource, the
            // failure is tracked; only the exact local network-error text skips tracking.
            if (!networkAbnormal.equals(errorHint)) {//如果网络不正常，则不上传错误信息
                EventTracker.track("d_swan_startpage", 2, null);
            }
        }
    }

    @Override
    public void onSuccess(String tag, SplashResponse obj) {
        if (obj == null) {
            manager.log("SplashManager", "Splash pic: update picture exception.");
        } else {
            manager.log("SplashManager", "requestSplash resp: " + obj);
            manager.saveSplashAsync(obj);
        }
    }
}
