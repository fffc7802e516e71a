/*
 * Turns an intercept page's network outcome into a ButtonClickListener click. Success becomes
 * onClick(1, 0, extra) and failure becomes onClick(2, 0, extra); the type and response are
 * dropped.
 */
package com.peltelin.driver.provider;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;

class DialogNetCallback implements InterceptPageNavigator.InterceptCallback {
    final DialogServiceImpl owner;
    final DialogServiceProvider.ButtonClickListener callback;

    DialogNetCallback(DialogServiceImpl owner, DialogServiceProvider.ButtonClickListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onSuccess(String type, BaseNetResponse baseNetResponse, String extra) {
        // The listener is @Nullable in showInterceptDialog, so with a null one the outcome is
        // silently dropped.
        if (this.callback != null) {
            this.callback.onClick(1, 0, extra);
        }
    }

    @Override // com.peltelin.driver.sdk.app.InterceptPageNavigator.InterceptCallback
    public void onFailure(String type, BaseNetResponse baseNetResponse, String extra) {
        if (this.callback != null) {
            this.callback.onClick(2, 0, extra);
        }
    }
}
