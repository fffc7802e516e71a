/*
 * Receiver for the common message type, created and registered by PushManager. It forwards each
 * JSON payload straight to PushMessageParser.dispatch, with no logging or exception handling of
 * its own.
 */
package com.peltelin.driver.push2;

import com.peltelin.driver.push.PushMessageParser;
import com.peltelin.driver.sdk.push.PushMessageReceiver;

import org.json.JSONObject;

class CommonPushHandler extends PushMessageReceiver {

    final PushManager owner;

    CommonPushHandler(PushManager owner, int msgType) {
        super(msgType);
        this.owner = owner;
    }

    @Override
    public void onJsonData(JSONObject json) {
        PushMessageParser.dispatch(json);
    }
}
