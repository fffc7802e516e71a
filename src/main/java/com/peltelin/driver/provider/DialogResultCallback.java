/*
 * Forwards an intercept page's success or failure unchanged to a NetCallback, passing type,
 * response and extra straight through. DialogServiceImpl uses it for the showInterceptDialog
 * overload that takes a NetCallback.
 */
package com.peltelin.driver.provider;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;

class DialogResultCallback implements InterceptPageNavigator.InterceptCallback {
    final DialogServiceProvider.NetCallback callback;
    final DialogServiceImpl owner;

    DialogResultCallback(DialogServiceImpl owner, DialogServiceProvider.NetCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onSuccess(String type, BaseNetResponse baseNetResponse, String extra) {
        // A null NetCallback is allowed by the caller's @Nullable parameter, and in that case both
        // outcomes are dropped.
        if (this.callback != null) {
            this.callback.onSuccess(type, baseNetResponse, extra);
        }
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onFailure(String type, BaseNetResponse baseNetResponse, String extra) {
        if (this.callback != null) {
            this.callback.onFailure(type, baseNetResponse, extra);
        }
    }
}
