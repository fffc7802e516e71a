/*
 * Singleton that forwards order selector calls to the first implementation ServiceLoader finds,
 * resolved once when getInstance is first called. With no implementation, showOrderSelector does
 * nothing and getOrderPageInfo returns null.
 */
package com.didi.sdk.business.api.orderselector;

import android.content.Context;

import com.didi.sdk.business.api.MatchWorkers;
import com.didichuxing.foundation.factory.ServiceLoader;

public final class OrderSelectorServiceProxy implements OrderSelectorServiceProvider {

    private final OrderSelectorServiceProvider delegate;

    private OrderSelectorServiceProxy() {
        delegate = ServiceLoader.load(OrderSelectorServiceProvider.class).first();
    }

    private static final class InstanceHolder {

        static final OrderSelectorServiceProxy INSTANCE = new OrderSelectorServiceProxy();

    }

    public static final OrderSelectorServiceProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The three extras pass through unchecked and may be null, as the contract's Nullable
     * annotations allow.
     */
    @Override
    public final void showOrderSelector(int type, Context context, String source, String firstExtra, String secondExtra, String thirdExtra) {
        if (delegate != null) {
            delegate.showOrderSelector(type, context, source, firstExtra, secondExtra, thirdExtra);
        }
    }

    @Override
    public final MatchWorkers.MatchWorker getOrderPageInfo() {
        return delegate != null ? delegate.getOrderPageInfo() : null;
    }

}
