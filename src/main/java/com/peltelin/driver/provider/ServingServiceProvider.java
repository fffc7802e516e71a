package com.peltelin.driver.provider;

import android.content.Intent;

import com.didi.sdk.business.api.serving.CancelProcessor;
import com.didi.sdk.business.api.serving.ServingCallback;
import com.didi.sdk.business.api.serving.ServingEventListener;
import com.didi.sdk.business.api.serving.ServingService;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.orderflow.OrderServingManager;

/**
 * The order serving service: starts serving the order an intent names and hands out the
 * program's serving callbacks, event listener and cancel processor.
 */
@ProviderName(value = ServingService.class)
public class ServingServiceProvider implements ServingService {
    /**
     * Each of the three is made once per provider and returned as the same instance by its getter;
     * each is given this provider.
     */
    private final ServingCallback servingCallback = new ServingCallbackAdapter(this);
    private final ServingEventListener eventListener = new ServingEventAdapter(this);
    private final CancelProcessor cancelProcessor = new DriverCancelHandler(this);

    @Override
    public void startServing(Intent intent) {
        // Every startServing gets a new callback adapter, unlike the shared servingCallback.
        OrderServingManager.dispatchServingIntent(intent, new OrderServingCallbackAdapter(this));
    }

    @Override
    public ServingCallback getServingCallback() {
        return servingCallback;
    }

    @Override
    public ServingEventListener getServingEventListener() {
        return eventListener;
    }

    @Override
    public CancelProcessor getCancelProcessor() {
        return cancelProcessor;
    }
}
