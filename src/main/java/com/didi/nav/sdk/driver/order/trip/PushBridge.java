package com.didi.nav.sdk.driver.order.trip;

import com.didi.sdk.tpush.impl.PushManager;
import com.didi.nav.sdk.driver.upload.LongConnectionChannel;
import com.didi.nav.sdk.driver.upload.UploadMessage;

/**
 * Sends upload messages over the push long connection.
 */
class PushBridge implements LongConnectionChannel {
    final BaseOrderBusinessPresenter presenter;

    PushBridge(BaseOrderBusinessPresenter orderBusinessPresenter) {
        presenter = orderBusinessPresenter;
    }

    /**
     * Connection state and sending both go through the tpush PushManager.
     */
    @Override
    public boolean isConnected() {
        return PushManager.getInstance().isConnected();
    }

    @Override
    public void send(UploadMessage msg) {
        // A null message is ignored.
        if (msg != null) {
            PushManager.getInstance().sendMessage(msg.type, msg.payload, new byte[8]);
        }
    }
}
