/*
 * Wraps the DiFace SDK for user face verification. init stores the theme and initializes DiFace
 * and BusinessManager. startUserFaceVerify configures DiFace, converts the setup params and starts
 * recognition with a FaceVerifyResultHandler. That handler turns the SDK result back into a
 * UserFaceVerifyResult through convertToVerifyResult. The theme is state shared between init and
 * parameter building, so without an earlier init call THEME_DI is used.
 */
package com.didi.sdk.foundation.face

import android.content.Context
import android.text.TextUtils
import com.didi.greatwall.business.BusinessManager
import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.FaceVerifyServiceProvider.FaceSetupParams
import com.didi.sdk.business.api.FaceVerifyServiceProvider.UserFaceVerifyCallback
import com.didi.sdk.business.api.FaceVerifyServiceProvider.UserFaceVerifyResult
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.api.UserInfoManager
import com.didichuxing.diface.DiFace
import com.didichuxing.diface.DiFaceConfig
import com.didichuxing.diface.DiFaceParam
import com.didichuxing.diface.core.DiFaceResult

object FaceVerifyHelper {

    /**
     * Marks Int values meant to be one of the THEME_ constants; the annotation itself performs no
     * check.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FaceVerifyTheme

    const val THEME_BWH = 0
    const val THEME_DI = 1
    const val THEME_OTHER = 3

    private const val TAG = "FaceVerifyHelper -> "

    private var theme: Int = THEME_DI

    fun init(context: Context, @FaceVerifyTheme theme: Int) {
        this.theme = theme

        DiFace.initialize()

        BusinessManager.getInstance().init(context)
    }

    @JvmOverloads
    fun startUserFaceVerify(params: FaceSetupParams,
                            callback: UserFaceVerifyCallback? = null) {
        // The config is set again on every start, so it uses the context and channel current at
        // that moment.
        DiFace.setConfig(DiFaceConfig.Builder().context(ContextProviderService.getInstance().context)
                .channel(AppEnvironment.getInstance().channel)
                .build())
        Tracker.getInstance().info(TAG, "start. bizCode = ${params.bizCode}")
        DiFace.startFaceRecognition(convert2DiFaceParam(params), FaceVerifyResultHandler(params, callback))
    }

    /**
     * Returns true when params is null or not valid.
     */
    fun isIllegalParams(params: FaceSetupParams?) = !(params?.isValid() ?: false)

    /**
     * A token error needs both the code and the subCode to match USER_TOKEN_INVALIDATE; a null
     * result is never a token error.
     */
    fun isTokenError(result: UserFaceVerifyResult?): Boolean {
        val sessionError = DiFaceResult.ResultCode.USER_TOKEN_INVALIDATE
        return result != null && result.code == sessionError.resultCode
                && result.subCode == sessionError.subCode
    }

    fun isServerError(result: UserFaceVerifyResult?): Boolean {
        return false
    }

    private fun convert2DiFaceParam(params: FaceSetupParams): DiFaceParam {
        val parameter = DiFaceParam()
        parameter.setTheme(theme)
        parameter.setBizCode(params.bizCode)
        // TextUtils.isEmpty treats null as empty, so a missing or blank accessToken falls back to
        // the logged-in user's token.
        if (!TextUtils.isEmpty(params.accessToken)) {
            parameter.setToken(params.accessToken)
        } else {
            parameter.setToken(UserInfoManager.getInstance().getAccessToken())
        }
        parameter.setSessionId(params.sessionId)
        if (!TextUtils.isEmpty(params.extraInfo)) {
            parameter.setExtraInfo(params.extraInfo)
        }
        // Guide notes are set when either the title or the content is non-empty, and both values
        // are passed even if one of them is empty.
        if (!TextUtils.isEmpty(params.guideNotesTitle)
                || !TextUtils.isEmpty(params.guideNotesContent)) {
            parameter.setGuideNotes(params.guideNotesTitle, params.guideNotesContent)
        }
        // Coordinates are set only when a last location is known, and they are passed as decimal
        // strings.
        val latLng = LocationService.getInstance().lastLocation
        if (latLng != null) {
            parameter.setLatitude(latLng.latitude.toString())
            parameter.setLongitude(latLng.longitude.toString())
        }

        return parameter
    }


    internal fun convertToVerifyResult(result: DiFaceResult?): UserFaceVerifyResult? {
        // Returning null here makes FaceVerifyResultHandler skip the callback.
        if (result == null) {
            return null
        }
        val verifyResult = UserFaceVerifyResult()
        verifyResult.sessionId = result.sessionId
        verifyResult.token = result.token
        // Without a result code, the code, subCode and message are left unset and only "result:
        // null" is logged.
        if (result.resultCode != null) {
            verifyResult.code = result.resultCode.resultCode
            verifyResult.subCode = result.resultCode.subCode
            verifyResult.message = result.resultCode.resultMessage
            Tracker.getInstance().warn(TAG,
                    "result: " + verifyResult.code + ", " + verifyResult.subCode + ", " + verifyResult.message)
        } else {
            Tracker.getInstance().warn(TAG, "result: null")
        }
        return verifyResult
    }
}
