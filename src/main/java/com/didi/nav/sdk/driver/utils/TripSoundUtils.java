package com.didi.nav.sdk.driver.utils;

import com.didi.nav.sdk.common.telemetry.EventTracker;

/**
 * The driver's tap on the navigation's sound key, tracked with the voice mode it met.
 */
public class TripSoundUtils {

    /**
     * Only static methods, so the class is never instantiated.
     */
    private TripSoundUtils() {
    }

    /** voiceMode 1: prompts are spoken; 0: the navigation keeps silent. */
    public static void playSound(String orderId, int orderType, int voiceMode) {
        // Sends one map_navi_manual_voice event per tap, carrying the order id, the order type and
        // the voice mode.
        EventTracker.create("map_navi_manual_voice").add("order_id", orderId).add("order_type", orderType)
                .add("voice_mode", voiceMode).report();
    }
}
