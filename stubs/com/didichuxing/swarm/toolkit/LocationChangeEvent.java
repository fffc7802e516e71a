/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): a new location is known.
 */
package com.didichuxing.swarm.toolkit;

public class LocationChangeEvent extends java.util.EventObject {
    public LocationChangeEvent(Object source) {
        super(source);
    }
}
