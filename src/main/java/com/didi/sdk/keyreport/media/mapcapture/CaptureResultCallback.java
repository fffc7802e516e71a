/*
 * Holds everything needed after a screenshot file is written and reacts to it. onFileReady first
 * queues dismissal of the progress dialog, then, for a non-null Uri, stores the file path on the
 * report item and queues CallbackDispatchTask, which reads this object's fields to choose the next
 * step. Both tasks go through runOnUiThread, so they run on the UI thread in the order posted.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import android.app.Activity;
import android.net.Uri;

import com.didi.sdk.keyreport.ReportConfig;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didi.sdk.keyreport.tools.LogUtil;
import com.didi.sdk.keyreport.ui.widge.ProgressDialogHelper;
import com.didi.sdk.keyreport.ui.widge.popupdialog.ReportPopupDialog;
import com.didi.sdk.keyreport.unity.ReportItem;
import com.didichuxing.foundation.rpc.RpcService;

final class CaptureResultCallback implements CaptureManager.FileReadyListener {
    final Activity activity;
    final boolean showProgress;
    final ProgressDialogHelper progressDialog;
    final ReportItem item;
    final UriCallback callback;
    final ReportPopupDialog.ShowListener dialogCallback;
    final FixInfo fixInfo;
    final ReportInfoProvider inputParams;
    final RpcService.Callback resultCallback;

    CaptureResultCallback(Activity activity,
                                 boolean showProgress,
                                 ProgressDialogHelper progressDialog,
                                 ReportItem item,
                                 UriCallback callback,
                                 ReportPopupDialog.ShowListener dialogCallback,
                                 FixInfo fixInfo,
                                 ReportInfoProvider inputParams,
                                 RpcService.Callback resultCallback) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.progressDialog = progressDialog;
        this.item = item;
        this.callback = callback;
        this.dialogCallback = dialogCallback;
        this.fixInfo = fixInfo;
        this.inputParams = inputParams;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onFileReady(Uri uri) {
        // Queued before the null check so the progress dialog is dismissed even when no file was
        // produced.
        activity.runOnUiThread(new DismissProgressTask(this));
        if (ReportConfig.forceLog) {
            LogUtil.e("ReportCapture", "Taken pic:%s", uri);
        } else {
            LogUtil.d("ReportCapture", "Takxen pic:%s", uri);
        }
        if (uri != null) {
            // The path is stored before dispatch so the item already carries it when the popup
            // dialog or UriCallback sees it; a null Uri leaves the stored path unchanged and
            // dispatches nothing.
            item.extraInfo.screenShotImagePath = uri.getPath();
            activity.runOnUiThread(new CallbackDispatchTask(this, uri));
        }
    }
}
