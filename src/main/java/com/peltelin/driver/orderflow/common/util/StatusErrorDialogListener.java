/*
 * Callback for the order-status error dialog built by OrderHelper.showOrderStatusError. Confirming
 * dismisses the dialog and broadcasts action_order_status_error for the order. Cancel neither
 * dismisses the dialog nor sends anything.
 */
package com.peltelin.driver.orderflow.common.util;

import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

/**
 * 订单状态错误弹窗的回调
 * @see DismissDialogListener
 */
final class StatusErrorDialogListener implements DialogCallback{

    final ConfirmDialog dialog;
    final String orderId;
    final NOrderInfo order;

    StatusErrorDialogListener(ConfirmDialog dialog, String orderId, NOrderInfo order) {
        this.dialog = dialog;
        this.orderId = orderId;
        this.order = order;
    }

    @Override
    public void onConfirm() {
        dialog.dismissDialog();
        // Skips the broadcast only when a non-empty orderId differs from the order's own id; an
        // empty orderId always proceeds to broadcast.
        if (!StringUtils.isEmpty(orderId) && !orderId.equals(order.mOrderId)) {
            return;
        }
        OrderHelper.broadcastOrderStatusError(order.mOrderId);
    }

    @Override
    public void onCancel() {
    }
}
