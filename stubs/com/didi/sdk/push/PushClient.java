/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): the push client. No push server is stood in, so
 * startPush tells the connection listeners that no server answered; messages reach the message
 * listeners through mockPublishMessage, which the program uses to inject messages.
 */
package com.didi.sdk.push;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushClient {
    private static final PushClient CLIENT = new PushClient();

    private final List<PushConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Map<PushKey, List<PushReceiveListener>> messageListeners = new ConcurrentHashMap<>();
    private final List<PushRequest> sent = new CopyOnWriteArrayList<>();
    private volatile PushOption option;
    private volatile boolean started;

    private PushClient() {
    }

    public static PushClient getClient() {
        return CLIENT;
    }

    public PushOption getOption() {
        return option;
    }

    public void setOption(PushOption value) {
        option = value;
    }

    public void startPush() {
        started = true;
        PushOption current = option;
        PushConnResult result = new PushConnResult(PushConnResult.NO_SERVER,
                current == null ? null : current.getIp(), current == null ? 0 : current.getPort());
        for (PushConnectionListener listener : connectionListeners) {
            listener.onConnection(result);
        }
    }

    public void stopPush() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Never connected: no push server is stood in. */
    public boolean isConnected() {
        return false;
    }

    /** Keeps the request; nothing carries it to a server. */
    public void sendRequest(PushRequest request) {
        sent.add(request);
    }

    public List<PushRequest> getSentRequests() {
        return new java.util.ArrayList<>(sent);
    }

    public void registerConnectionListener(PushConnectionListener listener) {
        if (listener != null) {
            connectionListeners.add(listener);
        }
    }

    public void unregisterConnectionListener(PushConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void registerMessageListener(PushKey key, PushReceiveListener listener) {
        messageListeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterMessageListener(PushKey key, PushReceiveListener listener) {
        List<PushReceiveListener> listeners = messageListeners.get(key);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** Delivers a message as if the server had sent it. */
    public void mockPublishMessage(int msgType, byte[] msgData, byte[] seqIdIn) {
        List<PushReceiveListener> listeners = messageListeners.get(PushKey.Creator.createPushMsgKey(msgType));
        if (listeners == null) {
            return;
        }
        ByteArrayPushResponse response = new ByteArrayPushResponse(msgType, msgData, seqIdIn);
        for (PushReceiveListener listener : listeners) {
            listener.onReceive(response);
        }
    }
}
