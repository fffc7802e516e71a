/*
 * Connects the push layer to the application lifecycle, in the main process only. When the process
 * is created, it registers a connection-state listener, starts BroadOrderManager, and adds every
 * PushMessageReceiver provider found by ServiceLoader to PushClient2. When the process terminates,
 * it removes the connection listener and the receivers that ServiceLoader returns at that time.
 * Other processes skip both steps.
 */
package com.peltelin.driver.sdk.push;

import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationProcessInfo;
import com.didi.sdk.tpush.ConnectionCallback;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.broadorder.push.BroadOrderManager;
import com.peltelin.driver.sdk.AbstractApplicationLifecycleListener;

/**
 * Registered as the ApplicationLifecycleListener provider, so the lifecycle framework creates this
 * class and calls it.
 */
@ProviderName(value = ApplicationLifecycleListener.class)
public final class ApplicationLifecycleListenerImpl extends AbstractApplicationLifecycleListener {
    private static final String TAG = "ApplicationLifecycleListenerImpl";
    /**
     * Set only in registerPushListeners; it stays null if onCreate never ran, and onTerminate then
     * skips removing it.
     */
    private ConnectionCallback connectionListener;
    /**
     * Broadcast action sent by ConnectionStateListener on each status change, with the status code
     * under EXTRA_CODE.
     */
    public static final String ACTION_CONNECTION_STATE_CHANGE = "com.peltelin.driver.sdk.push.intent.action.CONNECTION_STATE_CHANGE";
    public static final String EXTRA_CODE = "code";

    @Override
    public void onCreate(ApplicationProcessInfo processInfo) {
        if (!processInfo.isMainProcess()) {
            return;
        }
        registerPushListeners(processInfo);
    }
    @Override
    public void onTerminate(ApplicationProcessInfo processInfo) {
        if (!processInfo.isMainProcess()) {
            return;
        }
        if (connectionListener != null) {
            PushClient2.getInstance().removeConnectionListener(connectionListener);
        }
        // Receivers are loaded again here instead of being kept from onCreate.
        for (PushMessageReceiver pushMessageReceiver : ServiceLoader.load(PushMessageReceiver.class)) {
            PushClient2.getInstance().removePushListener(pushMessageReceiver);
        }
    }

    private void registerPushListeners(ApplicationProcessInfo processInfo) {
        // The listener is kept in a field so that onTerminate can unregister the same object.
        connectionListener = new ConnectionStateListener(this);
        PushClient2.getInstance().addConnectionListener(connectionListener);
        BroadOrderManager.getInstance().start();
        for (PushMessageReceiver pushMessageReceiver : ServiceLoader.load(PushMessageReceiver.class)) {
            PushClient2.getInstance().addPushListener(pushMessageReceiver);
        }
    }
}
