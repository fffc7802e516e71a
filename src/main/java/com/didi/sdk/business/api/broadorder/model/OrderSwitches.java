/*
 * Constant holder for an integer switch: 0 for off and 1 for on.
 */
package com.didi.sdk.business.api.broadorder.model;

public interface OrderSwitches {

    int SWITCH_OFF = 0;
    int SWITCH_ON = 1;

}
