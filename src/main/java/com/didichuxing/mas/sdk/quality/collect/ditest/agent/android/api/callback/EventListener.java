package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.callback;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.tracing.TraceEvent;

/**
 * Receives events occurring in the agent.
 *
 * @see TraceEvent
 */
public interface EventListener {

    /**
     * Called when an event is delivered.
     *
     * @param event the triggered event
     */
    void onEvent(TraceEvent event);
}
