/*
 * Declares the broad-order contract that callers reach through BroadOrderServiceProxy, which binds
 * to the first implementation ServiceLoader finds. The contract covers the current order, given
 * both as a plain value and as observable LiveData, fee calculation, an accept limit, and the
 * handling of order intents and order pages.
 */
package com.didi.sdk.business.api.broadorder;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.didi.sdk.business.api.MatchWorkers;
import com.didi.sdk.business.api.broadorder.model.OrderInfo2;
import com.didichuxing.foundation.factory.annotation.ServiceContract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.BigInteger;

@ServiceContract
public interface BroadOrderServiceProvider {

    enum OrderFilteringPolicy {
        DISCARD
    }

    /**
     * Retained at runtime and allowed only on types, so the chosen OrderFilteringPolicy can be
     * read by reflection while the app runs; DISCARD is its only value.
     */
    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @interface FilteringPolicy {

        OrderFilteringPolicy policy();

    }

    boolean isBroadOrderEnabled();

    void setAcceptLimit(int limit);

    @NonNull
    MatchWorkers.MatchWorker getOrderPageInfo();

    BigInteger calculateFee(OrderInfo2 order, int feed);

    OrderInfo2 getCurrentOrder();

    LiveData<OrderInfo2> getCurrentOrderLiveData();

    boolean canShowOrders(Activity activity);

    boolean handleOrderIntent(@NonNull FragmentManager fragment, @Nullable Intent intent);

}
