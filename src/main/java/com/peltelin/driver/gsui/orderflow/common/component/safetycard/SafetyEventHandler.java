/*
 * Forwards safety guard events: call requests go to the view's confirmation dialog, and web view
 * requests open the page with the view's context.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.CancelOrderApi;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;

class SafetyEventHandler extends SafetyEventListener {

    final DriverSafetyGuardView view;

    SafetyEventHandler(DriverSafetyGuardView driverSafetyGuardView) {
        view = driverSafetyGuardView;
    }

    @Override
    public void onCallClick(int source, String number) {
        // A null or empty number is ignored, so no dialog opens.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        view.showCallDialog(number);
    }

    @Override
    public void onOpenWebView(String title, String url, int type) {
        CancelOrderApi.getInstance().openWebView(view.context, url, title);
    }

}
