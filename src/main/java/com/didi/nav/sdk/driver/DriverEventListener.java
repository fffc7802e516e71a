/*
 * Service contract through which a driver event is reported for an order id.
 */
package com.didi.nav.sdk.driver;

import com.didichuxing.foundation.factory.annotation.ServiceContract;

@ServiceContract
public interface DriverEventListener {
    void onDriverEvent(String orderId);
}
