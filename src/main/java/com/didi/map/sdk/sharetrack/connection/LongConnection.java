package com.didi.map.sdk.sharetrack.connection;

import com.didi.map.sdk.sharetrack.entity.PushMessage;

/**
 * The app's push long connection, given to the share-track uploads by the host.
 */
public interface LongConnection {

    /**
     * Implemented by the host app; this code only checks the state and hands over messages.
     */
    boolean isConnected();

    void send(PushMessage message);
}
