/*
 * Push receiver that passes each raw message's bytes, with its message and push types, to the
 * owning ChargeReceiverManager for decoding.
 */
package com.peltelin.driver.charge;

import com.peltelin.driver.sdk.push.PushMessageReceiver;

class ChargePushSubscriber extends PushMessageReceiver {

    final ChargeReceiverManager manager;

    ChargePushSubscriber(ChargeReceiverManager manager, int type, boolean wrapper) {
        super(type, wrapper);
        this.manager = manager;
    }

    @Override
    public void onMessageBytes(byte[] bytes) {
        manager.onRawMessage(bytes, getMessageType(), getPushType());
    }
}
