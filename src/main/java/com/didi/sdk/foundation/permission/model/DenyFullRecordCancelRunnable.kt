/*
 * Cancel action for the permission-deny dialog. It logs, reports code 12 with "3", and then hands
 * the owner's _tripDialogTimeoutTask to Schedulers.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.RecordService
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.Schedulers

/**
 * 大行程Band掉权限场景下,点击取消
 */
internal class DenyFullRecordCancelRunnable(private val owner: RecordPermission) : Runnable {

    override fun run() {
        Tracker.getInstance().info("AudioRecordHelper -- > DenyFullRecordDlg --> cancel()")
        RecordService.getInstance().errorReporter.report(12,
                "3")
        // This is the same task object that DenyFullRecordSetRunnable schedules, so cancel and set
        // share this step.
        Schedulers.execute(owner._tripDialogTimeoutTask)
    }
}
