/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): the current city changed.
 */
package com.didichuxing.swarm.toolkit;

public class CityChangeEvent extends java.util.EventObject {
    private final String cityId;

    public CityChangeEvent(Object source, String cityId) {
        super(source);
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }
}
