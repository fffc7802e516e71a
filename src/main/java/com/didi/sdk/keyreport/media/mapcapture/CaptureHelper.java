/*
 * Entry points for map-screenshot reporting: startCapture begins a capture only for items that
 * require one, and the two checks tell whether a photo is still needed or is already on disk.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import android.app.Activity;
import android.text.TextUtils;

import com.didi.sdk.keyreport.R;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.ui.widge.ProgressDialogHelper;
import com.didi.sdk.keyreport.ui.widge.popupdialog.ReportPopupDialog;
import com.didi.sdk.keyreport.unity.ReportItem;
import com.didi.sdk.keyreport.unity.fromserver.ReportResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.File;

/**
 * 上报截屏相关处理
 */
public class CaptureHelper {

    public static void startCapture(Activity activity, ReportItem selectedItem, UriCallback inputLayoutShowListener,
                                    FixInfo locationInfo, ReportInfoProvider inputParams, RpcService.Callback<ReportResult> resultCallback,
                                    final ReportPopupDialog.ShowListener onDismissListener) {
        // Nothing happens when the item has no extra info or does not demand a screenshot, so no
        // callback of any kind fires.
        if (selectedItem.extraInfo != null && selectedItem.extraInfo.mustScreenShot) {
            final ProgressDialogHelper progressDialog = new ProgressDialogHelper(activity.getApplication());
            // The flag travels into CaptureResultCallback so DismissProgressTask later dismisses
            // the dialog only if this call showed it.
            final boolean showProgress = !CommonUtil.isActivityAlive(activity);
            if (showProgress) {
                progressDialog.show(true, activity.getResources().getString(R.string.report_shooting_desc));
            }
            new CaptureManager(activity)
                    .capture(new CaptureResultCallback(activity, showProgress, progressDialog, selectedItem,
                            inputLayoutShowListener, onDismissListener,
                            locationInfo, inputParams, resultCallback));
        }
    }

    public static boolean needsPhoto(ReportItem reportItem) {
        // True only when a screenshot is required and no path is stored yet; a null or empty
        // stored path counts the same.
        return reportItem.extraInfo.mustScreenShot && TextUtils.isEmpty(reportItem.extraInfo.screenShotImagePath) ;
    }

    public static boolean hasSavedPhoto(ReportItem reportItem, String screenshotPath) {
        // Unlike needsPhoto, this checks the given path rather than the stored one, and also
        // requires the file to exist.
        return reportItem.extraInfo.mustScreenShot && !TextUtils.isEmpty(screenshotPath)
                && (new File(screenshotPath)).exists();
    }

}
