/*
 * Stateless singleton Runnable that reports code 6 with "3" each time it runs.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.RecordService

internal object RecordEventLogRunnable : Runnable {

    override fun run() {
        RecordService.getInstance().errorReporter.report(
            6,
            "3"
        )
    }
}
