package com.didi.sdk.tpush.impl;

import com.didi.sdk.tpush.ConnectionCallback;
import com.didi.sdk.tpush.params.PushParams;

public class PushManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static PushManager INSTANCE = new PushManager();

    private PushDelegate delegate = new PushDelegateImpl();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Start push.
     *
     * @param pushParams push params
     * @see {@link PushManager#stopPush()}.
     */
    public void startPush(PushParams pushParams) {
        // The params must have a non-null server, because its host and port are read while
        // building the option.
        delegate.startPush2(pushParams);
    }

    /**
     * Stop push.
     *
     * @see {@link PushManager#startPush(PushParams)}.
     */
    public void stopPush() {
        delegate.stopPush2();
    }

    /**
     * Send message to server.
     *
     * @param msgType msg type
     * @param msgData msg data
     * @param seqIdOut for output
     */
    public void sendMessage(int msgType, byte[] msgData, byte[] seqIdOut) {
        // seqIdOut is handed to the request builder as an output buffer, so pass an array the
        // caller can read back afterwards.
        delegate.sendMessage(msgType, msgData, seqIdOut);
    }

    /**
     * Private and not called from this class.
     */
    private void sendMessageWithPriority(int msgType, byte[] msgData, byte[] seqIdOut, int priority) {
        delegate.sendMessageWithPriority(msgType, msgData, seqIdOut, priority);
    }

    /**
     * Whether the push server is connected.
     *
     * @return true if connected, false otherwise.
     */
    public boolean isConnected() {
        return delegate.isConnected2();
    }

    /**
     * @see {@link PushManager#removeCallback(ConnectionCallback callback)}.
     */
    public void addCallback(ConnectionCallback callback) {
        // Adding the same callback twice registers it once.
        delegate.addCallback(callback);
    }

    /**
     * @see {@link PushManager#addCallback(ConnectionCallback callback)}.
     */
    public void removeCallback(ConnectionCallback callback) {
        delegate.removeCallback(callback);
    }

    /**
     * Mock push message.
     */
    public void mockPublish(int msgType, byte[] msgData, byte[] seqIdIn) {
        delegate.mockPublish(msgType, msgData, seqIdIn);
    }

}
