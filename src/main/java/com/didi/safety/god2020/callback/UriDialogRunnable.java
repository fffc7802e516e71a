/*
 * Decodes the image at the given URI through the presenter, then dismisses the loading dialog only
 * after decodeLocalImage returns.
 */
package com.didi.safety.god2020.callback;

import android.net.Uri;

import com.didi.sdk.view.dialog.LoadingDialog;

class UriDialogRunnable implements Runnable {

    final CollectResultPresenter host;

    final Uri uri;

    final LoadingDialog dialog;

    UriDialogRunnable(CollectResultPresenter presenter, Uri uri, LoadingDialog dialog) {
        this.host = presenter;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.host.decodeLocalImage(this.uri);
        this.dialog.dismiss();
    }
}
