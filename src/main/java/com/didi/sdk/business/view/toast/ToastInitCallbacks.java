package com.didi.sdk.business.view.toast;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.LifecycleContext;

/**
 * Gives the toasts the application's context when the application starts.
 */
public class ToastInitCallbacks extends AbstractApplicationLifecycleListener {
    @Override
    public void onCreate(LifecycleContext lifecycle) {
        // Until this runs, toasts use ContextProviderService's context.
        ToastServiceImpl.setAppContext(lifecycle.getApplication());
    }
}
