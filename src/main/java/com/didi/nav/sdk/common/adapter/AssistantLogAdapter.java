/*
 * Registered as the LogSink provider, each write is logged through NavLogger.info with the same
 * tag and message.
 */
package com.didi.nav.sdk.common.adapter;

import com.didi.map.sdk.assistant.log.LogSink;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(value = LogSink.class)
public class AssistantLogAdapter implements LogSink {

    @Override
    public void write(String tag, String msg) {
        NavLogger.info(tag, msg);
    }

}
