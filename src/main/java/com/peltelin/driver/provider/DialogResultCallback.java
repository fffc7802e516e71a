package com.peltelin.driver.provider;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;

/**
 * Passes intercept request results straight through to the SDK NetCallback, keeping all three
 * arguments.
 */
class DialogResultCallback implements InterceptPageNavigator.InterceptCallback {
    /**
     * May be null; both handlers then do nothing.
     */
    final DialogServiceProvider.NetCallback callback;
    final DialogServiceImpl owner;

    DialogResultCallback(DialogServiceImpl owner, DialogServiceProvider.NetCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onSuccess(String str, BaseNetResponse baseNetResponse, String str2) {
        if (this.callback != null) {
            this.callback.onSuccess(str, baseNetResponse, str2);
        }
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onFailure(String str, BaseNetResponse baseNetResponse, String str2) {
        if (this.callback != null) {
            this.callback.onFailure(str, baseNetResponse, str2);
        }
    }
}
