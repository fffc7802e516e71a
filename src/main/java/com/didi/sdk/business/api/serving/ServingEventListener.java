package com.didi.sdk.business.api.serving;

import android.content.Context;

/**
 * Told of the events of an order being served: the event code and the order id.
 */
public interface ServingEventListener {
    /**
     * Called with each event's code and the id of the order it concerns.
     */
    void onServingEvent(Context context, int code, String oid);
}
