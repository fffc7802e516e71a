/*
 * Stand-in for the Omega tracking SDK: makes the records it sends.
 */
package com.didichuxing.omega.sdk.common.record;

import com.didichuxing.omega.sdk.common.OmegaConfig;

public final class RecordFactory {
    private RecordFactory() {
    }

    public static EventsRecord createEventsRecord() {
        EventsRecord record = new EventsRecord();
        record.put("sdk_version", OmegaConfig.SDK_VERSION);
        record.put("channel", OmegaConfig.CHANNEL);
        record.put("app", OmegaConfig.APP_NAME);
        return record;
    }
}
