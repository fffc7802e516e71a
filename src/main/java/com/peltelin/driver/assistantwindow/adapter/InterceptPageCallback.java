/*
 * Turns the intercept page's outcome into one of two click listeners from
 * FloatWindowAdapter.showInterceptPage: success runs the first, which requests the overlay
 * permission, and failure runs the second, which reports denial.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.view.View;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;

class InterceptPageCallback implements InterceptPageNavigator.InterceptCallback {

    final FloatWindowAdapter adapter;

    final View.OnClickListener listener;

    final View.OnClickListener click;

    InterceptPageCallback(FloatWindowAdapter adapter, View.OnClickListener listener, View.OnClickListener click) {
        this.adapter = adapter;
        this.listener = listener;
        this.click = click;
    }

    @Override
    public void onSuccess(String refMsg, BaseNetResponse response, String url) {
        if (listener != null) {
            // No view exists here, so the listener gets null and must not depend on its argument.
            listener.onClick(null);
        }
    }

    @Override
    public void onFailure(String refMsg, BaseNetResponse response, String url) {
        if (click != null) {
            click.onClick(null);
        }
    }

}
