/*
 * Function object that returns AppInfoService.getInstance() on each call; the result may be null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.AppInfoService

internal object NetSpiDepsApiCompanionAppInfoClosure2 : () -> AppInfoService? {
    override fun invoke(): AppInfoService? = AppInfoService.getInstance()

}
