/*
 * Receives push messages of the unify type and logs each payload before handing it to
 * BroadcastCardParser.parseBroadcastCard. Exceptions from parsing are caught and reduced to a
 * debug line, so they do not propagate to the push client.
 */
package com.peltelin.driver.push.dispatch;

import com.peltelin.driver.push2.parser.BroadcastCardParser;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.PushMessageReceiver;

import org.json.JSONObject;

class UnifyReqHandler extends PushMessageReceiver {
    final PushMessageDispatcher dispatcher;

    UnifyReqHandler(PushMessageDispatcher dispatcher, int msgType) {
        super(msgType);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onJsonData(JSONObject json) {
        // A null payload is logged as a placeholder text rather than dereferenced.
        AppLogger.getInstance().debug("msg_type = 33:   " + (json != null ? json.toString() : "empty msg"));

        try {
            BroadcastCardParser.parseBroadcastCard(json);

        } catch (Exception e) {
            AppLogger.getInstance().debug("msg_type = 33:  handle failed.");
        }
    }
}
