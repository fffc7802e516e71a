/*
 * Singleton Runnable that reports event 7 with value "3" through the record service.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.RecordService

internal object ReportRecordEvent3Task : Runnable {
    override fun run() {
        RecordService.getInstance().getEventReporter().report(7, "3")
    }
}
