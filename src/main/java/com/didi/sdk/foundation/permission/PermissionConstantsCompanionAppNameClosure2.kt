/*
 * Supplies the app name from AppInfoService each time it is invoked, as a Function0.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

/**
 * App名称通用实现
 */
internal object PermissionConstantsCompanionAppNameClosure2 : Function0<String> {
    override fun invoke(): String = AppInfoService.getInstance().appName
}
