package com.didi.nav.sdk.driver.data;

/**
 * What a navigation of a page is for: the route the driver navigates, a route only drawn on
 * the map, or a carpool order's route past its stops.
 */
public enum NavSource {
    /**
     * Each constant carries its own value, apart from its ordinal. Reordering the constants leaves
     * getValue unchanged.
     */
    NORMAL_NAV(0),
    DRAW(1),
    CAR_POOL_NAV(2);

    private final int value;

    NavSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
