/*
 * Takes passenger lists posted to the main looper: a message with what 900 replaces the manager's
 * passengers field and, if a callback is set, hands the same list to it on the main thread.
 */
package com.didi.nav.sdk.driver.psglocation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class ManagerHandler extends Handler {

    final PassengerLocationManager manager;

    ManagerHandler(PassengerLocationManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

        if (msg == null) {
            return;
        }

        switch (msg.what) {
            // 900 is the code PollingCallback sets, and the cast relies on obj being the list it
            // sent.
            case 900:
                NavLogger.info("PassengerLocationManager", " handler message callback");
                manager.passengers = (List<PassengerInfo>) msg.obj;
                if (manager.callback != null) {
                    manager.callback
                            .onPassengers(manager.passengers);
                }
                break;
            default:
                break;
        }
    }
}
