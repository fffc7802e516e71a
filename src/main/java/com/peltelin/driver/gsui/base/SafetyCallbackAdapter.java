/*
 * Safety component callback that cancels the given order through CancelOrderApi using the stored
 * context; JSON events are accepted and dropped.
 */
package com.peltelin.driver.gsui.base;

import android.content.Context;

import com.didi.safety.god.SafetyEventCallback;
import com.didi.sdk.business.api.CancelOrderApi;

import org.json.JSONObject;

/**
 * 安全组件回调：将字符串事件转发给 CancelOrderApi，JSON 事件不做处理
 */
@SuppressWarnings("all")
class SafetyCallbackAdapter implements SafetyEventCallback {

    final DriverApplicationDelegate delegate;
    final Context context;

    SafetyCallbackAdapter(DriverApplicationDelegate self, Context ctx) {
        this.delegate = self;
        this.context = ctx;
    }

    @Override
    public void handleOrder(String orderId) {
        // The context is the Application that initSafetyGod received from onCreate.
        CancelOrderApi.getInstance().cancelOrder(context, orderId);
    }

    @Override
    public void handleEvent(JSONObject jsonObject) {

    }
}
