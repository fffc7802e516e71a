/*
 * Dismisses the capture progress dialog only when it was shown for this capture and exists;
 * otherwise running it does nothing.
 */
package com.didi.sdk.keyreport.media.mapcapture;

class DismissProgressTask implements Runnable {

    final CaptureResultCallback owner;

    DismissProgressTask(CaptureResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.showProgress && owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
    }
}
