package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.driver.push.PushManager;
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
     * Connection state comes from the tpush PushManager, while send uses the channel of the driver
     * push PushManager.
     */
    @Override
    public boolean isConnected() {
        return com.didi.sdk.tpush.impl.PushManager.getInstance().isConnected();
    }

    @Override
    public void send(UploadMessage msg) {
        // A null message is ignored.
        if (msg != null) {
            PushManager.getInstance().getChannel().sendRaw(msg.type, msg.payload);
        }
    }
}
