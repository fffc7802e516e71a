package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Toasts, from the registered {@link ToastServiceProvider}.
 */
public final class ToastService {
    private static final ToastService INSTANCE = new ToastService();

    private ToastService() {
    }

    public static ToastService getInstance() {
        return INSTANCE;
    }

    public void show(String message) {
        // Looked up on each call; with no provider registered the toast is dropped.
        ToastServiceProvider provider = ServiceLoader.load(ToastServiceProvider.class).first();
        if (provider != null) {
            provider.show(message);
        }
    }
}
