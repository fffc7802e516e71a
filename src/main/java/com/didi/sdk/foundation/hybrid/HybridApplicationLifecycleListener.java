/*
 * Starts hybrid setup when the application is created by passing AppContext's Application to
 * HybridInitializer; other lifecycle callbacks keep AbstractApplicationLifecycleListener's
 * behavior.
 */
package com.didi.sdk.foundation.hybrid;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.ApplicationLifecycleListener;

/**
 * <p>Hybrid Application Lifecycle Listener.</p>
 */
@com.didichuxing.foundation.factory.annotation.ServiceProvider(ApplicationLifecycleListener.class)
public class HybridApplicationLifecycleListener extends AbstractApplicationLifecycleListener {

    @Override
    public void onCreate(AppContext app) {
        HybridInitializer.init(app.getApplication());
    }
}
