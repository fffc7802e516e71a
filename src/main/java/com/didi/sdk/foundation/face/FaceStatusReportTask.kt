/*
 * A Runnable that sends one status report to the host from FaceConfig under the notify-status
 * path. The report carries the business code, the status code and the face session as parameters,
 * and null is given as the second argument to send.
 */
package com.didi.sdk.foundation.face

import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest

/**
 * 人脸识别故障上报
 */
internal class FaceStatusReportTask(private val bizCode: Int,
                           private val code: Int,
                           private val faceSession: String?) : Runnable {
    override fun run() {
        NetManager.getInstance().send(
                NetRequest.RequestBuilder()
                        .host(FaceConfig.getEnvHost())
                        .path(FaceConfig.NOTIFY_STATUS_PATH)
                        .param("biz_code", bizCode)
                        .param("code", code)
                        .param("face_session", faceSession)
                        .build(),
                null)
    }
}
