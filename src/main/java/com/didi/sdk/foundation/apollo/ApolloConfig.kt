/*
 * Supplies a request handler that adds device and user parameters to the request params the Apollo
 * client passes in. Each read of reqHandler builds a new handler. That handler fills its parameter
 * map when it is constructed and registers itself as a login-state listener. On every login change
 * it rebuilds the map and then asks ApolloClient to refresh.
 */
package com.didi.sdk.foundation.apollo

import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.UserInfoManager
import com.didichuxing.apollo.sdk.ApolloClient
import com.didichuxing.apollo.sdk.net.RequestHandler
import com.didichuxing.apollo.sdk.net.RequestParams

class ApolloConfig {

    companion object {
        const val HOST_URL = "https://toggle.example/"

        @JvmStatic
        val reqHandler: RequestHandler
            get() {
                return ApolloRequestHandler()
            }

    }

    private class ApolloRequestHandler() : RequestHandler(), DriverInfoServiceProvider.LoginStateChangedListener {

        private val params: MutableMap<String, Any?> = mutableMapOf()

        init {
            refreshParams()
            UserInfoManager.getInstance().addLoginStateListener(this)
        }

        override fun handleRequestParams(requestParams: RequestParams) {
            requestParams.params.putAll(params)
        }

        override fun onLoginStateChanged(loginState: Boolean) {
            // The params are rebuilt first, so the values are current before
            // ApolloClient.refresh() is called.
            refreshParams()
            ApolloClient.refresh()
        }

        private fun refreshParams() {
            // Clearing first means no key from an earlier state survives. A null car level or
            // registered city is stored as an empty string.
            params.clear()
            params["model"] = DeviceInfoService.getInstance().model
            params["car_level"] = UserInfoManager.getInstance().carLevel?:""
            params["registered_city"] = UserInfoManager.getInstance().registeredCity?:""
            params["app_id"] = AppEnvironment.getInstance().appId
        }

    }
}
