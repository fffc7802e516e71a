/*
 * Wraps a refresh of one LoginCustomButton as a Runnable so it can be scheduled and run later.
 */
package com.didi.unifylogin.utils.customview;

class ButtonRefreshTask implements Runnable {
    final LoginCustomButton button;

    ButtonRefreshTask(LoginCustomButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.refresh();
    }
}
