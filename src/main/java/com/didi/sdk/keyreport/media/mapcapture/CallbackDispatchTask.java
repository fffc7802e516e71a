/*
 * Runs on the UI thread after a screenshot is saved and picks one follow-up. When a UriCallback is
 * set and the item needs more info, it gets the Uri; otherwise the report dialog is shown with the
 * data held by the result callback.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import android.net.Uri;

class CallbackDispatchTask implements Runnable {

    final CaptureResultCallback owner;
    final Uri uri;

    CallbackDispatchTask(CaptureResultCallback owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void run() {
        if (owner.callback != null && owner.item.extraInfo.needMoreInfo) {
            owner.callback.accept(uri);
        } else {
            owner.dialogCallback.show(
                    owner.activity,
                    owner.item,
                    owner.fixInfo,
                    owner.inputParams,
                    owner.resultCallback
            );
        }
    }
}
