/*
 * Click handler that closes the trip-end screen by finishing the presenter's activity; it serves
 * as the action button in the primary scene.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final private TripEndActivityPresenter presenter;

    CloseClickListener(TripEndActivityPresenter activityPresenterImpl) {
        this.presenter = activityPresenterImpl;
    }

    @Override
    public void onClick(View view) {
        this.presenter.activity.finish();
    }
}
