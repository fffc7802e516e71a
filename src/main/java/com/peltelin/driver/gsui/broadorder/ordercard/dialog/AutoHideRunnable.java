/*
 * Posted by OrderCardDialogFragment.scheduleAutoHide with a 5000 ms delay; when it runs, the card
 * is dismissed through hideCard.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.dialog;

class AutoHideRunnable implements Runnable {
    final OrderCardDialogFragment fragment;

    AutoHideRunnable(OrderCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.hideCard();
    }
}
