/*
 * Constant holder for two integer states: 0 for idle and 1 for active.
 */
package com.didi.sdk.business.api.broadorder.model;

public interface OrderStates {

    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;

}
