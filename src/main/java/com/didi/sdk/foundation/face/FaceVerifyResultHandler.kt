/*
 * Receives the DiFace result, converts it with FaceVerifyHelper and hands it to the optional
 * callback. A null SDK result converts to null, so the callback is not called. When isServerError
 * returns true, FaceStatusReporter is first asked to report the business code and session id.
 */
package com.didi.sdk.foundation.face

import com.didi.sdk.business.api.FaceVerifyServiceProvider.FaceSetupParams
import com.didi.sdk.business.api.FaceVerifyServiceProvider.UserFaceVerifyCallback
import com.didichuxing.diface.DiFace
import com.didichuxing.diface.core.DiFaceResult

/**
 * 人脸识别回调处理
 */
internal class FaceVerifyResultHandler(private val params: FaceSetupParams,
                              private val callback: UserFaceVerifyCallback?
) : DiFace.ResultCallback {

    override fun onResult(dFaceResult: DiFaceResult?) {
        val result = FaceVerifyHelper.convertToVerifyResult(dFaceResult)
        if (result != null) {
            if (FaceVerifyHelper.isServerError(result)) {
                // The !! cannot fail here, because convertToVerifyResult returns a non-null result
                // only for a non-null dFaceResult.
                FaceStatusReporter().report(params.bizCode, dFaceResult!!.sessionId)
            }
            callback?.handleCallback(result)
        }
    }
}
