/*
 * Stand-in for the card-collection SDK's SafetyEventCallback: what the host app does when a card
 * check ends an order (handleOrder) and the SDK's events (handleEvent).
 */
package com.didi.safety.god;

import org.json.JSONObject;

public interface SafetyEventCallback {
    void handleOrder(String orderId);

    void handleEvent(JSONObject event);
}
