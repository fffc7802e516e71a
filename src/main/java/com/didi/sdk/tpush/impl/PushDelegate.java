/*
 * Operations the push facade forwards to: starting and stopping the push connection, sending
 * messages with optional priority, checking connection state, managing connection callbacks and
 * injecting mock messages.
 */
package com.didi.sdk.tpush.impl;

import android.content.Context;

import com.didi.sdk.tpush.ConnectionCallback;
import com.didi.sdk.tpush.params.PushParams;

interface PushDelegate {

    Context getContext();

    void startPush2(PushParams pushParams);

    void stopPush2();

    void sendMessage(int msgType, byte[] msgData, byte[] seqIdOut);

    void sendMessageWithPriority(int msgType, byte[] msgData, byte[] seqIdOut, int priority);

    boolean isConnected2();

    void addCallback(ConnectionCallback callback);

    void removeCallback(ConnectionCallback callback);

    void mockPublish(int msgType, byte[] msgData, byte[] seqIdIn);

}
