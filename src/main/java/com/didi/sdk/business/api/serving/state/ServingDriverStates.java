/*
 * Defines integer driver state codes: zero for none, one for online and two for busy.
 */
package com.didi.sdk.business.api.serving.state;

public interface ServingDriverStates {
    /**
     * none
     * */
    int DRIVER_NONE = 0;
    /**
     * online
     * */
    int DRIVER_ONLINE = 1;

    /**
     * busy
     * */
    int DRIVER_BUSY = 2;
}
