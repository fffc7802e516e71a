/*
 * Opens the customer-service dialog with the fragment's context when the customer title is tapped;
 * no presenter is involved.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import android.view.View;

import com.peltelin.driver.sdk.util.SystemUtil2;

class BillServiceClickListener implements View.OnClickListener {

    final AbstractBillFragment owner;

    BillServiceClickListener(AbstractBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SystemUtil2.showCustomerServiceDialog(owner.getContext());
    }
}
