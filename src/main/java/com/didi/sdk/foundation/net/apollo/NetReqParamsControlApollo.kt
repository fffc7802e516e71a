/*
 * Both lookups return null unconditionally, so callers see no rule for any URI and no Config at
 * all.
 */
package com.didi.sdk.foundation.net.apollo

import android.net.Uri
import com.didi.sdk.foundation.net.biz.RequestParamsController

class NetReqParamsControlApollo {
    fun getLocalGlobalConfig(uri: Uri): RequestParamsController.Config.RemoveParamOpI? {
        return null
    }

    fun getApolloConfig(): RequestParamsController.Config? {
        return null
    }
}
