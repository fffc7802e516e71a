/*
 * Runnable posted by DenyFullRecordDialog after it is shown; when run, it calls that dialog's
 * onTimeout.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

class DenyFullRecordTimeoutTask implements Runnable {
    final DenyFullRecordDialog dialog;

    DenyFullRecordTimeoutTask(DenyFullRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.onTimeout();
    }
}
