/*
 * Order selector service with no selector screen. It builds one data object and one data store at
 * construction and hands out those same two instances on every request. It also logs selector
 * requests and returns one shared empty order page.
 */
package com.peltelin.driver.provider;

import androidx.annotation.NonNull;

import android.content.Context;

import com.didi.sdk.business.api.DataServiceProvider;
import com.didi.sdk.business.api.MatchWorkers;
import com.didi.sdk.business.api.orderselector.OrderSelectorServiceProvider;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implementation of {@link OrderSelectorServiceProvider}.
 *
 */
public class OrderSelectorServiceImpl implements OrderSelectorServiceProvider {

    private OrderSelectorData selectorProvider;
    private DataServiceProvider.DataStore diversionProvider;

    public OrderSelectorServiceImpl() {
        // Both helpers receive this before the constructor ends, and while the first one is built
        // diversionProvider is still null.
        selectorProvider = new OrderSelectorDataImpl(this);
        diversionProvider = new DataStoreAdapter(this);
    }

    @NonNull
    public OrderSelectorData getSelectorData() {
        return selectorProvider;
    }

    @NonNull
    public DataServiceProvider.DataStore getDiversionStore() {
        return diversionProvider;
    }

    public String b() {
        return "";
    }

    public String c() {
        return "";
    }

    /**
     * The program has no order selector page: the request is logged only.
     */
    @Override
    public void showOrderSelector(int type, Context context, String source,
                                  String firstExtra, String secondExtra, String thirdExtra) {
        // Only type and source reach the log; the context and the three extras are not used.
        AppLogger.getInstance().log("OrderSelectorServiceImpl", "showOrderSelector type=" + type + ", source=" + source);
    }

    /**
     * No order page of the selector exists here: an empty one.
     */
    @NonNull
    @Override
    public MatchWorkers.MatchWorker getOrderPageInfo() {
        return EMPTY_PAGE;
    }

    /**
     * A single anonymous MatchWorker with no overrides, created when the class loads and returned
     * by every getOrderPageInfo call.
     */
    private static final MatchWorkers.MatchWorker EMPTY_PAGE = new MatchWorkers.MatchWorker() {
    };

}
