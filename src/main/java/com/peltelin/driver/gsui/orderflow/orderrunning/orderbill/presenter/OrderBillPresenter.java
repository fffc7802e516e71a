package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.presenter;

import android.content.Context;
import android.os.Bundle;

import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.BillFragment;

/**
 * Order bill page presenter class for interact with view/logic
 */

public class OrderBillPresenter extends BaseOrderBillPresenter<BillFragment> {

    public OrderBillPresenter(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void onTitleBarBack() {
        super.onTitleBarBack();
    }

    @Override
    public void submitBill() {
        // the amount is only shown while the total fee is shown
        if (!getView().isTotalFeeShown()) {
            return;
        }
        getView().showAmount(getTotalFee());
    }

    public String getOrderId() {
        // Null-safe, unlike the base class methods, and gives an empty string with no bill data.
        return this.billData != null ? billData.getOrderId() : "";
    }
}
