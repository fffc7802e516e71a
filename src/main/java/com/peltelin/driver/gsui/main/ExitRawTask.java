/*
 * Wraps RawActivity.exitProcess in a Runnable, so ending the process can be posted or scheduled
 * like any other task.
 */
package com.peltelin.driver.gsui.main;

import com.peltelin.driver.gsui.base.RawActivity;

class ExitRawTask implements Runnable {

    final MainActivity activity;

    ExitRawTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RawActivity.exitProcess();
    }
}
