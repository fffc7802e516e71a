package com.peltelin.driver.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.serving.CancelProcessor;
import com.peltelin.driver.orderflow.cancel.OrderCancelManager;
import com.peltelin.driver.orderflow.ordercontrol.data.model.LocalOrderData;

/**
 *  司机端取消通知
 */
class DriverCancelHandler implements CancelProcessor {

    final ServingServiceProvider provider;

    DriverCancelHandler(ServingServiceProvider provider) {
        this.provider = provider;
    }

    @Override
    public void a(@NonNull b listener) {
        // nothing for driver cancel listener
    }

    @Override
    public void b(@NonNull b listener) {

    }

    /**
     * 司机端取消订单
     *
     * @param cancelMsg 取消信息
     */
    @Override
    public void a(DriverCancelOrderMsg cancelMsg) {
        if (cancelMsg != null) {
            LocalOrderData localOrderData = new LocalOrderData();
            localOrderData.plusData = cancelMsg.a();
            localOrderData.enabled = cancelMsg.c;
            OrderCancelManager.getInstance().handleDriverCancelOrder(localOrderData);
        }
    }

    @Override
    public void a(PassengerCancelOrderMsg cancelMsg) {
        if (cancelMsg != null) {
            LocalOrderData localOrderData = new LocalOrderData();
            localOrderData.plusData = cancelMsg.a();
            OrderCancelManager.getInstance().handlePassengerCancelOrder(localOrderData);
        }
    }

    @Override
    public void a(Context context, String msg) {
        // nothing for driver cancel processor
    }

}
