/*
 * Broadcast-order service whose only working member is setAcceptLimit. Every other method returns
 * false or null without doing any work, so broadcast orders are reported as disabled and no
 * current order, page info or fee is ever given.
 */
package com.peltelin.driver.provider;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.didi.sdk.business.api.broadorder.BroadOrderServiceProvider;
import com.didi.sdk.business.api.MatchWorkers;
import com.didi.sdk.business.api.broadorder.model.OrderInfo2;
import com.peltelin.driver.broadorder.push.filter.ResultOrderFilter;

import java.math.BigInteger;

/**
 * Implementation of broadcast order provider.
 */
@com.didichuxing.foundation.factory.annotation.ProviderName(value = BroadOrderServiceProvider.class
)
public class BroadOrderProviderImpl implements BroadOrderServiceProvider {

    @Override
    public void setAcceptLimit(int bitMask) {
        // The mask goes into a static field of ResultOrderFilter, so it is shared by every
        // instance and the last call wins for anything that later reads that field.
        ResultOrderFilter.resultCode = bitMask;
    }

    @Override
    public boolean handleOrderIntent(@NonNull FragmentManager orderGrabView, @Nullable Intent intent) {
        // Returns false for every intent, so the caller's intent is never consumed here.
        return false;
    }

    @NonNull
    @Override
    public MatchWorkers.MatchWorker getOrderPageInfo() {
        return null;
    }

    @Override
    public boolean canShowOrders(Activity context) {
        return false;
    }

    @Override
    public OrderInfo2 getCurrentOrder() {
        return null;
    }

    @Override
    public BigInteger calculateFee(OrderInfo2 orderInfo, int startNavi) {
        return null;
    }

    @Override
    public LiveData<OrderInfo2> getCurrentOrderLiveData() {
        return null;
    }

    @Override
    public boolean isBroadOrderEnabled() {
        return false;
    }
}
