/*
 * Contract for moving to another fragment by its class, with an argument bundle.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface OrderTravelNavigator {

    void navigateTo(Class<? extends Fragment> fragmentClass, Bundle bundle);
}
