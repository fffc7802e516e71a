/*
 * The host that StateMachine hands to each new state through setController, giving access to the
 * activity and a way to request the next state.
 */
package com.peltelin.driver.orderflow.ordercontrol.servingcontroller;

import androidx.fragment.app.FragmentActivity;

public interface ServingHost {

    FragmentActivity getActivity();

    void goNextState(Object param);

}
