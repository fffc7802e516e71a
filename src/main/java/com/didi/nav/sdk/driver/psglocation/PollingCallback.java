/*
 * Carries each fetched passenger list from the location client to the main thread: unless the
 * manager has stopped or lost its main handler, the list goes out as a 900 message for
 * ManagerHandler, and a null list is dropped.
 */
package com.didi.nav.sdk.driver.psglocation;

import android.os.Message;

import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.psglocation.passenger.PsgLocationApi;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class PollingCallback implements PsgLocationApi.LocationCallback {

    final PollingRunnable poller;

    PollingCallback(PollingRunnable poller) {
        this.poller = poller;
    }

    @Override
    public void onLocationsLoaded(List<PassengerInfo> locations) {
        // Checked first so results arriving after stop() are discarded even though the fetch had
        // already started.
        if (poller.manager.stopped) {
            return;
        }
        NavLogger.info("PassengerLocationManager", " getPassengerLocation success ");
        if (poller.manager.mainHandler == null || locations == null) {
            return;
        }
        Message msg = poller.manager.mainHandler.obtainMessage();
        msg.what = 900;
        msg.obj = locations;
        poller.manager.mainHandler.sendMessage(msg);
    }
}
