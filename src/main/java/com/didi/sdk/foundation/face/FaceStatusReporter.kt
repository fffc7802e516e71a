package com.didi.sdk.foundation.face

import com.didi.sdk.tools.utils.Schedulers

/**
 * Reports a failed face service to the server, off the calling thread.
 */
internal class FaceStatusReporter {
    fun report(bizCode: Int, faceSession: String?) {
        // Runs on Schedulers and always sends FaceConfig.DEFAULT_CODE, whatever the failure.
        Schedulers.execute(FaceStatusReportTask(bizCode, FaceConfig.DEFAULT_CODE, faceSession))
    }
}
