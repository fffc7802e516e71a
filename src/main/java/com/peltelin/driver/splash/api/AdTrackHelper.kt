/*
 * Sends ad tracking URLs as GET requests whose results are not used. sendTracks skips empty
 * entries and passes each URL to doSendAdReq. doSendAdReq builds the request without common params
 * or signing and sends it with a default callback.
 */
package com.peltelin.driver.splash.api

import android.net.Uri
import android.text.TextUtils

import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetRequestParam
import com.didi.sdk.foundation.net.DefaultNetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.TimeUtil

object AdTrackHelper {

    private const val TRACK_HOST: String = "tracker.example"

    fun doSendAdReq(reqUrl: String) {
        // Building and sending happen on the disk-IO scheduler, so this method returns before the
        // request goes out.
        Schedulers.submitOnDiskIO {
            val builder = NetRequestParam.Builder()
            // only requests to the tracking host carry a timestamp
            if (hasTrackHost(reqUrl)) {
                builder.addParam("st", TimeUtil.currentTimeMillis())
            }
            val netRequestParam = builder.setUrl(reqUrl).setRequestType(NetRequestType.GET).setNeedCommonParams(false).setNeedSign(false).build()
            NetClient.getInstance().send(netRequestParam, DefaultNetCallback())
        }
    }

    /**
     * The host must match exactly, so "a.tracker.example" gives false; a URL with no host also
     * gives false.
     */
    private fun hasTrackHost(trackUrl: String): Boolean {
        val uri: Uri? = Uri.parse(trackUrl)
        if (uri != null) {
            val host: String? = uri.host
            if (TextUtils.isEmpty(host) == false && TRACK_HOST == host) {
                return true
            }
        }
        return false
    }

    fun sendTracks(tracks: ArrayList<String>?) {
        if (tracks != null && tracks.size > 0) {
            for (resUrl in tracks) {
                if (TextUtil.isEmpty(resUrl)) {
                    continue
                }
                doSendAdReq(resUrl)
            }
        }
    }

}
