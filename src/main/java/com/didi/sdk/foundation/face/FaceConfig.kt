package com.didi.sdk.foundation.face

import com.didi.sdk.business.api.WebUrlProvider

/**
 * 配置类
 */
class FaceConfig {

    companion object {

        const val VERIFY_ENABLED = false
        const val DEFAULT_CODE = 0
        const val NOTIFY_STATUS_PATH = "dNotifyFaceServiceStatus/index"

        // Host of the request environment, read once when the class is loaded
        private val envHost = WebUrlProvider.getInstance().host
        fun getEnvHost() = envHost
    }

}
