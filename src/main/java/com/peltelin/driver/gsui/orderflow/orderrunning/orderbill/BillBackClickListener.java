/*
 * Forwards a tap on the bill title's back view to the owning fragment's presenter, and does
 * nothing while that fragment has no presenter.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import android.view.View;

import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.presenter.BaseOrderBillPresenter;

class BillBackClickListener implements View.OnClickListener {

    final AbstractBillFragment owner;

    BillBackClickListener(AbstractBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BaseOrderBillPresenter presenter = owner.getPresenter();
        if (presenter != null) {
            presenter.onTitleBarBack();
        }
    }
}
