/*
 * Turns a value change in any fee item view into a submitBill call on the owning fragment's
 * presenter, and skips it while no presenter exists; AbstractBillFragment shares one instance
 * across all the rows it builds in showFeeList.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.presenter.BaseOrderBillPresenter;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.view.EndChargeBillItemView;

class BillItemListener implements EndChargeBillItemView.OnValueChangeListener {

    final AbstractBillFragment owner;

    BillItemListener(AbstractBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged() {
        BaseOrderBillPresenter presenter = owner.getPresenter();
        if (presenter != null) {
            presenter.submitBill();
        }
    }
}
