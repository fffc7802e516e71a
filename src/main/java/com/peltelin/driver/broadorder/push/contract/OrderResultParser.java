package com.peltelin.driver.broadorder.push.contract;

import com.didi.sdk.foundation.net.BaseNetResponse;

import org.json.JSONObject;

/**
 * Reads and routes the pushes that tell how a grab ended (success, failure, cancel).
 */
public interface OrderResultParser {

    /**
     * A null return makes BroadOrderManager drop the push.
     */
    BaseNetResponse parseResult(JSONObject json, int messageType);

    /**
     * True when the result is not about the order shown and is to be ignored.
     */
    boolean shouldIgnore(BaseNetResponse response);

    /**
     * messageType is the push type the result arrived on.
     */
    void handleResult(BaseNetResponse data, int messageType);
}
