/*
 * Receives push messages of the driver-pay type, logs the raw JSON and passes it to
 * BroadcastCardParser.parsePaidBroadcastCard. Any exception from parsing is caught and logged, so
 * it is not rethrown to the push client that invoked this receiver.
 */
package com.peltelin.driver.push.dispatch;

import com.peltelin.driver.push2.parser.BroadcastCardParser;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.PushMessageReceiver;

import org.json.JSONObject;

class DriverPayReqHandler extends PushMessageReceiver {

    final PushMessageDispatcher dispatcher;

    DriverPayReqHandler(PushMessageDispatcher dispatcher, int msgType) {
        super(msgType);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onJsonData(JSONObject json) {
        // Logs a placeholder instead of calling toString on a null payload.
        AppLogger.getInstance().debug("msg_type = 19:   " + (json != null ? json.toString() : "empty msg"));

        try {
            BroadcastCardParser.parsePaidBroadcastCard(json); // 司机收款通知

        } catch (Exception e) {
            AppLogger.getInstance().debug("msg_type = 19:  handle failed.");
        }
    }
}
