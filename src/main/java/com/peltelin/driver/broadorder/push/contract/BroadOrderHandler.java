package com.peltelin.driver.broadorder.push.contract;

import com.peltelin.driver.broadorder.model.BroadOrder;

import org.json.JSONObject;

/**
 * The steps a pushed broadcast order goes through: parse, filter, pull and show, record.
 */
public interface BroadOrderHandler {

    /**
     * Returning null drops the push; nothing is filtered or shown.
     */
    BroadOrder parseOrder(JSONObject json);

    /**
     * True drops the order, and showOrder is then not called.
     */
    boolean isDiscarded(BroadOrder data);

    void showOrder(BroadOrder data);

    void recordOrder(BroadOrder data);

    /**
     * The order with this id failed or ended: its pending status query is dropped.
     */
    void onError(String orderId);
}
