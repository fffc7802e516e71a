package com.peltelin.driver.provider;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.ae;

/**
 * Implementation of {@link ae}.
 *
 */
public class OrderSelectorServiceImpl implements ae {

    private c selectorProvider;
    private d diversionProvider;

    public OrderSelectorServiceImpl() {
        selectorProvider = new OrderSelectorDataImpl(this);
        diversionProvider = new DataStoreAdapter(this);
    }

    @NonNull
    @Override
    public c d() {
        return selectorProvider;
    }

    @NonNull
    @Override
    public d e() {
        return diversionProvider;
    }

    @Override
    public String b() {
        return "";
    }

    @Override
    public String c() {
        return "";
    }

}
