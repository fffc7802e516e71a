/*
 * Stand-in for the card-collection SDK's EventCallback: the SDK's tracking events and the
 * parameters a page forwards to the host.
 */
package com.didi.safety.god;

import org.json.JSONObject;

public interface EventCallback {
    void onEvent(String event);

    void onParams(JSONObject params);
}
