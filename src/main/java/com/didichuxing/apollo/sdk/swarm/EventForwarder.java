/*
 * Adapts Apollo's tracking reporter to the swarm event service, passing each plain event and each
 * state event unchanged to the matching tracking call on the sink given at construction.
 */
package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.apollo.sdk.tracking.Event;
import com.didichuxing.apollo.sdk.tracking.EventReporter;
import com.didichuxing.apollo.sdk.tracking.StateEvent;
import com.didichuxing.swarm.toolkit.EventService;

class EventForwarder implements EventReporter {

    final ApolloActivator activator;
    final EventService sink;

    EventForwarder(ApolloActivator activator, EventService sink) {
        this.activator = activator;
        this.sink = sink;
    }


    @Override
    public void forwardEvent(Event event) {
        sink.trackEvent(event);
    }

    @Override
    public void forwardStateEvent(StateEvent event) {
        sink.trackStateEvent(event);
    }
}
