/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): told of LocationChangeEvent.
 */
package com.didichuxing.swarm.toolkit;

public interface OnLocationChangeListener extends java.util.EventListener {
    void onLocationChanged(LocationChangeEvent event);
}
