package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.data.OrderBillData;

/**
 * The bill page as its presenter sees it: render the bill, show the amount, close the page.
 */
public interface IOrderBillView {

    void renderBill(OrderBillData billData);

    /**
     * The view answers whether the total fee is on screen; the presenter only asks.
     */
    boolean isTotalFeeShown();

    void showAmount(double amount);

    void onViewDestroy();
}
