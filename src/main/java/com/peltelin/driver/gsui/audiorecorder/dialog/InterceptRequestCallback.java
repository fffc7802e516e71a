/*
 * Adapts the intercept page navigator's result callback to the simple Callback. Success calls
 * onSuccess when a callback was supplied, and failure does nothing.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;

final class InterceptRequestCallback implements InterceptPageNavigator.InterceptCallback {
    final Callback callback;

    InterceptRequestCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String interceptText, BaseNetResponse baseNetResponse, String pageId) {
        // A null callback is accepted and simply skipped.
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void onFailure(String interceptText, BaseNetResponse baseNetResponse, String pageId) {

    }
}
