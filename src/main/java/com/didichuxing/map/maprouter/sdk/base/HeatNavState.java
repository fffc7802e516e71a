package com.didichuxing.map.maprouter.sdk.base;

/**
 * State shared by the heat navigation entrance.
 */
public final class HeatNavState {

    /** When set, the next heat navigation skips the launcher's route check once. */
    public static volatile boolean skipRouteCheck;

    /**
     * Holds only static state; there is nothing to build.
     */
    private HeatNavState() {
    }
}
