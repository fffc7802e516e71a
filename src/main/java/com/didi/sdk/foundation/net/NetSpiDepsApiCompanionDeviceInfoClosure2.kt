/*
 * Function object that calls DeviceInfoService.getInstance() each time it is invoked; the result
 * may be null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DeviceInfoService

internal object NetSpiDepsApiCompanionDeviceInfoClosure2 : () -> DeviceInfoService? {
    override fun invoke(): DeviceInfoService? = DeviceInfoService.getInstance()

}
