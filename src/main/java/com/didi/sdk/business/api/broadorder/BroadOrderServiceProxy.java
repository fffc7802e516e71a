/*
 * Forwards every BroadOrderServiceProvider call to one implementation, which ServiceLoader
 * resolves once. The app keeps working when no implementation is registered. A lazily created
 * singleton holds that delegate. Every method checks it for null and, when it is missing, returns
 * false or null or does nothing instead of throwing.
 */
package com.didi.sdk.business.api.broadorder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.didi.sdk.business.api.MatchWorkers;
import com.didi.sdk.business.api.broadorder.model.OrderInfo2;
import com.didichuxing.foundation.factory.ServiceLoader;

import java.math.BigInteger;

public final class BroadOrderServiceProxy implements BroadOrderServiceProvider {

    /**
     * Holds the first registered implementation or null. It is final, so the value is fixed once
     * the singleton is built, and a null here stays null for the life of the process.
     */
    private final BroadOrderServiceProvider delegate;

    private BroadOrderServiceProxy() {
        delegate = ServiceLoader.load(BroadOrderServiceProvider.class).first();
    }

    public static final BroadOrderServiceProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so runs the ServiceLoader lookup, only on
     * the first getInstance call. It does this exactly once, even when callers arrive
     * concurrently.
     */
    private static final class InstanceHolder {
        static final BroadOrderServiceProxy INSTANCE = new BroadOrderServiceProxy();
    }

    @Override
    public final boolean isBroadOrderEnabled() {
        if (delegate != null) {
            return delegate.isBroadOrderEnabled();
        } else {
            return false;
        }
    }

    @Override
    public final OrderInfo2 getCurrentOrder() {
        if (delegate != null) {
            return delegate.getCurrentOrder();
        }  else {
            return null;
        }
    }

    @Override
    public final LiveData<OrderInfo2> getCurrentOrderLiveData() {
        if (delegate != null) {
            return delegate.getCurrentOrderLiveData();
        }  else {
            return null;
        }
    }

    @Override
    public final boolean canShowOrders(Activity activity) {
        if (delegate != null) {
            return delegate.canShowOrders(activity);
        } else {
            return false;
        }
    }

    @Override
    public final boolean handleOrderIntent(FragmentManager fragment, Intent intent) {
        if (delegate != null) {
            return delegate.handleOrderIntent(fragment, intent);
        }  else {
            return false;
        }
    }

    @Override
    public final BigInteger calculateFee(OrderInfo2 order, int feed) {
        if (delegate != null) {
            return delegate.calculateFee(order, feed);
        }  else {
            return null;
        }
    }

    /**
     * With no delegate the limit is dropped and nothing is stored here, so a later read through
     * this proxy cannot see it.
     */
    @Override
    public final void setAcceptLimit(int limit) {
        if (delegate != null) {
            delegate.setAcceptLimit(limit);
        }
    }

    @Override
    public final MatchWorkers.MatchWorker getOrderPageInfo() {
        return delegate != null ? delegate.getOrderPageInfo() : null;
    }

}
