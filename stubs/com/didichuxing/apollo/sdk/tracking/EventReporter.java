/*
 * Stand-in for the Apollo toggle SDK: where its tracking events go.
 */
package com.didichuxing.apollo.sdk.tracking;

public interface EventReporter {
    void forwardEvent(Event event);

    void forwardStateEvent(StateEvent event);
}
