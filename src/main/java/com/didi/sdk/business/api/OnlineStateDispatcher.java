package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The driver's online state, from the registered {@link OnlineStateServiceProvider}: going online
 * asks the provider to start online ({@code isRecordPermission}), going offline hands the options
 * to the provider's end-off request ({@code checkOptions}).
 */
public final class OnlineStateDispatcher {
    private static final OnlineStateDispatcher INSTANCE = new OnlineStateDispatcher();

    private OnlineStateServiceProvider provider;
    /**
     * Null until setStatusOptions is called. goOnline() and goOffline() pass it on as it stands.
     */
    private OnlineStateServiceProvider.StatusOptions statusOptions;

    private OnlineStateDispatcher() {
    }

    public static OnlineStateDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up once and kept. While the lookup yields null, it is retried on every call.
     */
    private synchronized OnlineStateServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(OnlineStateServiceProvider.class).first();
        }
        return provider;
    }

    public boolean isOnline() {
        return provider().isOnline();
    }

    public void addListener(OnlineStateServiceProvider.StatusListener listener) {
        provider().addListener(listener);
    }

    /**
     * Same as addListener.
     */
    public void register(OnlineStateServiceProvider.StatusListener listener) {
        addListener(listener);
    }

    public void removeListener(OnlineStateServiceProvider.StatusListener listener) {
        provider().removeListener(listener);
    }

    public boolean goOnline() {
        return goOnline(statusOptions);
    }

    public boolean goOnline(OnlineStateServiceProvider.StatusOptions options) {
        return provider().isRecordPermission();
    }

    /**
     * Same as goOnline(), with the stored options.
     */
    public boolean startOnline() {
        return goOnline();
    }

    /**
     * Same as goOnline(options).
     */
    public boolean changeStatus(OnlineStateServiceProvider.StatusOptions options) {
        return goOnline(options);
    }

    public void goOffline() {
        goOffline(statusOptions);
    }

    public void goOffline(OnlineStateServiceProvider.StatusOptions options) {
        // The result of the check is dropped here. dispatchOptions returns it.
        provider().checkOptions(options);
    }

    /** Options that later calls without options use; null for the defaults. */
    public void setStatusOptions(OnlineStateServiceProvider.StatusOptions options) {
        this.statusOptions = options;
    }

    /** Hands the options to the provider's check at once. */
    public boolean dispatchOptions(OnlineStateServiceProvider.StatusOptions options) {
        return provider().checkOptions(options);
    }

    /** The provider's current options. */
    public OnlineStateServiceProvider.StatusOptions refreshState() {
        // Only reads the provider's options. The stored statusOptions is left unchanged.
        return provider().getStatusOptions();
    }
}
