/*
 * Singleton that sets up all push listening in one register call. It adds a kick-off connection
 * listener and the common-message receiver to PushClient2. It registers a state reporter on the
 * lower-level push client for the app push message type. It then has PushMessageDispatcher attach
 * its three receivers.
 */
package com.peltelin.driver.push2;

import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushKey;
import com.peltelin.driver.gsui.msg.util.MsgLogger;
import com.peltelin.driver.push.dispatch.PushMessageDispatcher;
import com.peltelin.driver.push2.listener.KickOffListener;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.push.PushMessageReceiver;
import com.peltelin.driver.sdk.push.PushStateReporter;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;

public final class PushManager {
    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    private PushMessageReceiver commonMsgHandler;

    /**
     * The receiver is built once here, so repeated register calls pass the same object, while a
     * fresh KickOffListener is created on each call.
     */
    private PushManager() {
        commonMsgHandler = new CommonPushHandler(this, PushMessageType.kPushMessageTypeCommonMsgReq.getValue());
    }

    public void register() {
        PushClient2.getInstance().addConnectionListener(new KickOffListener());

        PushClient2.getInstance().addPushListener(commonMsgHandler); // 增加推送的监听者

        PushClient.getClient().registerMessageListener(
                PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.getValue()),
                new PushStateReporter());

        PushMessageDispatcher.getInstance().registerHandlers();

        MsgLogger.logDmc("dmc always open");
    }

}
