/*
 * Click handler that opens the customer service dialog with the clicked view's context;
 * TripEndActivityPresenter passes it as the header's back listener.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import android.view.View;

import com.peltelin.driver.sdk.util.SystemUtil2;

class ContextClickListener implements View.OnClickListener {
    final private TripEndActivityPresenter presenter;

    ContextClickListener(TripEndActivityPresenter activityPresenterImpl) {
        this.presenter = activityPresenterImpl;
    }

    @Override
    public void onClick(View view) {
        SystemUtil2.showCustomerServiceDialog(view.getContext());
    }
}
