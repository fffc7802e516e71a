/*
 * Deferred step posted by DelayedPickerShowListener. It passes that listener's picker and limit
 * date to the owning view's onDatePicked.
 */
package com.didi.sdk.business.modesettings.view.widgets;

class PickerShowRunnable implements Runnable {
    final DelayedPickerShowListener listener;

    PickerShowRunnable(DelayedPickerShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.limitDateView.onDatePicked(this.listener.picker, this.listener.limitDate);
    }
}
