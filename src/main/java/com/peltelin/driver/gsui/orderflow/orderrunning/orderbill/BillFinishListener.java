/*
 * Relays the finish slider's ActionCallback event to BillFragment.onFinishClicked, which checks
 * for a presenter before sending the bill log.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import com.peltelin.driver.ui.listener.ActionCallback;

class BillFinishListener implements ActionCallback {

    final BillFragment owner;

    BillFinishListener(BillFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent() {
        owner.onFinishClicked();
    }
}
