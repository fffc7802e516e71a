/*
 * Posted by scheduleAutoDismiss with a 5000 ms delay; running it closes the dialog through
 * onPageClosed, which calls dismiss.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

class AutoDismissRunnable implements Runnable {
    final OrderShowDialogFragment fragment;

    AutoDismissRunnable(OrderShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.onPageClosed();
    }
}
