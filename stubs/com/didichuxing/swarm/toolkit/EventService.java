/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): tracking of events from any bundle.
 */
package com.didichuxing.swarm.toolkit;

public interface EventService {
    void trackEvent(Object event);

    void trackStateEvent(Object event);
}
