/*
 * Receives serving events on behalf of a ServingServiceProvider, whose reference it keeps, and
 * takes no action on any event code or order id.
 */
package com.peltelin.driver.provider;

import android.content.Context;

import com.didi.sdk.business.api.serving.ServingEventListener;

/**
 * 内部服务事件适配器
 */
class ServingEventAdapter implements ServingEventListener {
    final ServingServiceProvider owner;

    ServingEventAdapter(ServingServiceProvider serviceProvider) {
        this.owner = serviceProvider;
    }

    @Override
    public void onServingEvent(Context context, int code, String oid) {
    }
}
