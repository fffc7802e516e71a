package com.didi.sdk.business.api.serving;

import android.content.Intent;

/**
 * Contract of the order serving service that the program registers in the service registry
 * (com.peltelin.driver.provider.ServingServiceProvider).
 */
public interface ServingService {
    /** Starts serving the order the intent names. */
    void startServing(Intent intent);

    ServingCallback getServingCallback();

    ServingEventListener getServingEventListener();

    /**
     * Cancels that arrive while an order is served go through this processor.
     */
    CancelProcessor getCancelProcessor();
}
