/*
 * Turns cancellation messages from the serving SDK into LocalOrderData and passes them to the
 * OrderCancelManager singleton, one call per message. Listener registration and plain cancel text
 * are accepted and ignored.
 */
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
    public void addCancelListener(@NonNull CancelListener listener) {
        // nothing for driver cancel listener
    }

    @Override
    public void removeCancelListener(@NonNull CancelListener listener) {

    }

    /**
     * 司机端取消订单
     *
     * @param cancelMsg 取消信息
     */
    @Override
    public void handleDriverCancel(DriverCancelOrderMsg cancelMsg) {
        // A null message is dropped silently. Only the plus data and the enabled flag are copied;
        // every other field of the new LocalOrderData keeps its default.
        if (cancelMsg != null) {
            LocalOrderData localOrderData = new LocalOrderData();
            localOrderData.plusData = cancelMsg.getPlusData();
            localOrderData.enabled = cancelMsg.enabled;
            OrderCancelManager.getInstance().handleDriverCancelOrder(localOrderData);
        }
    }

    @Override
    public void handlePassengerCancel(PassengerCancelOrderMsg cancelMsg) {
        if (cancelMsg != null) {
            // A null message is ignored here too. Unlike the driver path, only the plus data is
            // copied, so enabled stays at its default.
            LocalOrderData localOrderData = new LocalOrderData();
            localOrderData.plusData = cancelMsg.getPlusData();
            OrderCancelManager.getInstance().handlePassengerCancelOrder(localOrderData);
        }
    }

    @Override
    public void handleCancelMessage(Context context, String msg) {
        // nothing for driver cancel processor
    }

}
