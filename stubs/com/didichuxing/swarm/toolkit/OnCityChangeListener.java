/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): told of CityChangeEvent.
 */
package com.didichuxing.swarm.toolkit;

public interface OnCityChangeListener extends java.util.EventListener {
    void onCityChanged(CityChangeEvent event);
}
