/*
 * Carries the outcome of the intercept page started by verifyCode back to the web page. On success
 * it toasts any non-empty errmsg and then replies through HybridBridgeHandler.replyWithData; on
 * failure it sends nothing.
 */
package com.peltelin.driver.provider;

import com.didi.onehybrid.bridge.CallbackFunction;
import com.didi.sdk.foundation.hybrid.view.HybridContainer;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ToastUtils;

class HybridRequestCallback implements InterceptPageNavigator.InterceptCallback {
    final CallbackFunction callback;
    final HybridBridgeHandler owner;
    final HybridContainer view;

    HybridRequestCallback(HybridBridgeHandler owner, HybridContainer view, CallbackFunction callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onFailure(String oid, BaseNetResponse baseNetResponse, String extra) {
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onSuccess(String oid, BaseNetResponse baseNetResponse, String extra) {
        // The toast does not replace the reply: a response with an errmsg still reaches the page
        // as data.
        if (baseNetResponse != null && !StringUtils.isEmpty(baseNetResponse.errmsg)) {
            ToastUtils.showConfirmToast(baseNetResponse.errmsg);
        }
        // Uses the oid from the intercept callback, not the one read from the original payload.
        this.owner.replyWithData(this.view, oid, baseNetResponse, this.callback);
    }
}
