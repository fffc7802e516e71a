/*
 * Second stage of the mic-control countdown: it sets warnStage to 1 and shows the full-record
 * dialog again in mic-control mode. The old dialog is dismissed directly rather than through
 * dismissFullRecordDlg, so the stage and the pending OrderUploadTask survive.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class SecondWarnTask implements Runnable {
    final InterceptDialogHelper helper;

    SecondWarnTask(InterceptDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.warnStage = 1;
        if (helper.fullRecordDialog != null && helper.fullRecordDialog.isShowing()) {
            helper.fullRecordDialog.dismiss();
        }
        AppHelper.logInfo("AudioRecordHelper -- > DenyFullRecordDlg --> mSecondWarn");
        helper.showDenyFullRecordDlg(null, true);
    }
}
