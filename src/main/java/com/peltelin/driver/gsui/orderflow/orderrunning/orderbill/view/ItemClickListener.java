/*
 * Click listener that keeps the EndChargeBillItemView it was created for; its onClick takes no
 * action.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.view;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final EndChargeBillItemView view;

    ItemClickListener(EndChargeBillItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }
}
