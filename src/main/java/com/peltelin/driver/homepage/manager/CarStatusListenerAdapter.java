/*
 * Turns network responses into boolean state callbacks for a wrapped StatusListener. A response
 * counts as success only when it is non-null with errno 0, so a null response reports false. Both
 * state callbacks forward to the delegate when one was given.
 */
package com.peltelin.driver.homepage.manager;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class CarStatusListenerAdapter implements CarStatusManager.StatusListener {

    final CarStatusManager.StatusListener delegate;

    public CarStatusListenerAdapter() {
        this(null);
    }

    public CarStatusListenerAdapter(CarStatusManager.StatusListener listener) {
        delegate = listener;
    }

    public void onOnlineResponse(BaseNetResponse response) {
        boolean isOnline = response != null && response.errno == 0;
        onOnlineStateChanged(isOnline);
    }

    public void onListenResponse(BaseNetResponse response) {
        boolean isListenMode = response != null && response.errno == 0;
        onListenModeChanged(isListenMode);
    }

    /**
     * Final, so subclasses cannot override the forwarding; without a delegate the event is
     * dropped.
     */
    @Override
    public final void onOnlineStateChanged(boolean isOnline) {
        if (delegate != null) {
            delegate.onOnlineStateChanged(isOnline);
        }
    }

    @Override
    public final void onListenModeChanged(boolean isListenMode) {
        if (delegate != null) {
            delegate.onListenModeChanged(isListenMode);
        }
    }
}
