/*
 * Fragment lifecycle observer that tells the map router presenter when a BillFragment's view is
 * created and destroyed. It reaches mapRouterView through the controller, so it relies on initMap
 * having run before registration.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.BillFragment;

class OrderBillLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    final BaseViewController controller;

    OrderBillLifecycleCallbacks(BaseViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, fragment, view, savedInstanceState);
        // Only BillFragment instances, subclasses included, trigger the call; other fragments pass
        // through.
        if (fragment instanceof BillFragment) {
            controller.mapRouterView.getPresenter().onBillShown();
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
        super.onFragmentViewDestroyed(fm, fragment);
        if (fragment instanceof BillFragment) {
            controller.mapRouterView.getPresenter().onBillHidden();
        }
    }
}
