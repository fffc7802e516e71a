/*
 * Handles the trip detail response requested by TripEndActivityPresenter.setSceneAndLoad. On
 * success it stores the detail in the order, may move the presenter to the canceled scene, and
 * renders the page. On errors it shows the server message and closes the activity. Every path
 * unbinds the activity from OrderServingManager.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndFormatter;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NTripDetailResponse;
import com.peltelin.driver.orderflow.core.presenter.OrderFlowPresenter;
import com.peltelin.driver.util.ToastUtils;

class TripDetailCallback implements ResponseListener<NTripDetailResponse> {
    final TripEndActivityPresenter presenter;
    private final OrderFlowPresenter order;

    TripDetailCallback(TripEndActivityPresenter presenter, OrderFlowPresenter orderFlowPresenterImpl) {
        this.presenter = presenter;
        this.order = orderFlowPresenterImpl;
    }

    @Override
    public void onFailure(String tag, BaseNetResponse baseNetResponse) {
        OrderServingManager.unbindActivity();
        // A failure with no response body only unbinds, leaving the activity open with nothing
        // shown.
        if (baseNetResponse != null) {
            ToastUtils.showInfoToast(baseNetResponse.errmsg);
            this.presenter.activity.finish();
        }
    }

    @Override
    public void onSuccess(String tag, NTripDetailResponse nTripDetailResponse) {
        // A null response is treated as a silent failure: no toast and no finish.
        if (nTripDetailResponse == null) {
            OrderServingManager.unbindActivity();
        } else if (nTripDetailResponse.data == null || nTripDetailResponse.errno != 0) {
            OrderServingManager.unbindActivity();
            ToastUtils.showInfoToast(nTripDetailResponse.errmsg);
            this.presenter.activity.finish();
        } else {
            this.order.setOrderInfo(nTripDetailResponse.data);
            // The scene must be resolved before showContent reads it for the title and state. For
            // example, current scene 1 with status 7 renders as scene 3.
            this.presenter.currentScene = new TripEndFormatter().resolveStatus(this.presenter.currentScene, nTripDetailResponse.data);
            this.presenter.showContent();
            OrderServingManager.unbindActivity();
        }
    }
}
