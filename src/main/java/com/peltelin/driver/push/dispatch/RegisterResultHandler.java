/*
 * Receives push messages of the register-result type. It logs the JSON and passes it to
 * BroadcastCardParser.parseRegisterBroadcastCard. A parse exception is logged under the same log
 * prefix and not rethrown, so a malformed message ends here.
 */
package com.peltelin.driver.push.dispatch;

import com.peltelin.driver.push2.parser.BroadcastCardParser;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.PushMessageReceiver;

import org.json.JSONObject;

class RegisterResultHandler extends PushMessageReceiver {

    final PushMessageDispatcher dispatcher;

    RegisterResultHandler(PushMessageDispatcher dispatcher, int msgType) {
        super(msgType);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onJsonData(JSONObject json) {
        // The null check keeps the log line from throwing on an empty payload.
        AppLogger.getInstance().debug("msg_type = 38:   " + (json != null ? json.toString() : "empty msg"));

        try {
            BroadcastCardParser.parseRegisterBroadcastCard(json);
        } catch (Exception e) {
            AppLogger.getInstance().debug("msg_type = 38:  handle failed.");
        }
    }

}
