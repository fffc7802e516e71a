/*
 * Implements the delegate on the shared PushClient instance, turning push params into a PushOption
 * and message arguments into a PushRequest. Connection callbacks are wrapped in
 * ConnectionListenerAdapter objects and kept in a map keyed by callback, so removal finds the
 * exact listener that was registered.
 */
package com.didi.sdk.tpush.impl;

import android.content.Context;

import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushOption;
import com.didi.sdk.push.PushRequest;
import com.didi.sdk.tpush.ConnectionCallback;
import com.didi.sdk.tpush.params.PushParams;

import java.util.concurrent.ConcurrentHashMap;

class PushDelegateImpl implements PushDelegate {

    private final ConcurrentHashMap<ConnectionCallback, ConnectionListenerAdapter> listenerMap = new ConcurrentHashMap<ConnectionCallback, ConnectionListenerAdapter>();

    @Override
    public Context getContext() {
        PushOption option = PushClient.getClient().getOption();
        // Null when the client has no option.
        return option != null ? option.getContext() : null;
    }

    @Override
    public void startPush2(PushParams pushParams) {
        // Only the primary server's host and port reach the option; server must be non-null or
        // this throws NullPointerException.
        PushOption option = new PushOption.Builder()
                .context(pushParams.context)
                .appId(pushParams.appId)
                .phone(pushParams.phone)
                .token(pushParams.token)
                .role(pushParams.role)
                .ip(pushParams.server.getHost())
                .port(pushParams.server.getPort())
                .lat(pushParams.latitude)
                .lng(pushParams.longitude)
                .build();
        PushClient.getClient().setOption(option);
        PushClient.getClient().startPush();
    }

    @Override
    public void stopPush2() {
        PushClient.getClient().stopPush();
    }

    @Override
    public void sendMessage(int requestType, byte[] req, byte[] seqIdOut) {
        PushRequest request = new PushRequest.Builder()
                .msgType(requestType).data(req).seqIdOut(seqIdOut)
                .build();
        PushClient.getClient().sendRequest(request);
    }

    @Override
    public void sendMessageWithPriority(int msgType, byte[] msgData, byte[] seqIdOut, int priority) {
        // Same request as sendMessage plus the priority value.
        PushRequest request = new PushRequest.Builder()
                .msgType(msgType).data(msgData).seqIdOut(seqIdOut).priority(priority)
                .build();
        PushClient.getClient().sendRequest(request);
    }

    @Override
    public boolean isConnected2() {
        return PushClient.getClient().isConnected();
    }

    @Override
    public void addCallback(ConnectionCallback callback) {
        // A new adapter wraps each call's callback and is registered only if the callback is not
        // already mapped; a null callback is wrapped as well, but it never fires.
        ConnectionListenerAdapter listener = new ConnectionListenerAdapter(callback);
        // ConcurrentHashMap rejects null keys, so a null callback throws NullPointerException
        // here. For a callback that is already mapped, the fresh adapter is discarded and nothing
        // new is registered.
        if (listenerMap.putIfAbsent(callback, listener) == null) {
            PushClient.getClient().registerConnectionListener(listener);
        }
    }

    @Override
    public void removeCallback(ConnectionCallback callback) {
        // The adapter created when the callback was added is the one unregistered; a callback
        // never added yields null here, and a null callback throws NullPointerException.
        ConnectionListenerAdapter listener = listenerMap.remove(callback);
        PushClient.getClient().unregisterConnectionListener(listener);
    }

    @Override
    public void mockPublish(int msgType, byte[] msgData, byte[] seqIdIn) {
        PushClient.getClient().mockPublishMessage(msgType, msgData, seqIdIn);
    }

}
