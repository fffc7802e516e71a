/*
 * Relays order updates, messages and commands to the first registered OrderEventListener, found
 * once when the first getInstance call creates the singleton. All three methods share the same
 * null check, so with no listener registered every event is discarded; otherwise the arguments are
 * passed through unchanged.
 */
package com.peltelin.driver.sdk.app;

import android.content.Intent;
import android.os.Bundle;

import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;

public final class OrderEventListenerProxy implements OrderEventListener {

    private final OrderEventListener delegate;

    private OrderEventListenerProxy() {
        // Held in a final field, so the same listener receives every event for the proxy's
        // lifetime.
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(OrderEventListener.class).first();
    }

    private static final class SingletonHolder {
        static final OrderEventListenerProxy instance = new OrderEventListenerProxy();
    }

    public static final OrderEventListenerProxy getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final void onOrderUpdate(NOrderInfo order, Intent extra) {
        if (delegate != null) {
            delegate.onOrderUpdate(order, extra);
        }
    }

    @Override
    public final void onMessage(String message, Bundle args) {
        if (delegate != null) {
            delegate.onMessage(message, args);
        }
    }

    @Override
    public final void onCommand(String command, Bundle args) {
        if (delegate != null) {
            delegate.onCommand(command, args);
        }
    }
}
