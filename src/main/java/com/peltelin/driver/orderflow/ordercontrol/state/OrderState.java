/*
 * Contract for order-flow states: the host attaches itself, then calls enter, onArrival and exit2,
 * and getStateType identifies each state.
 */
package com.peltelin.driver.orderflow.ordercontrol.state;

import android.os.Bundle;

import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingHost;

public interface OrderState {

    void enter(Bundle bundle);

    void exit2();

    void onArrival(Bundle bundle);

    int getStateType();

    void setController(ServingHost controller);

}
