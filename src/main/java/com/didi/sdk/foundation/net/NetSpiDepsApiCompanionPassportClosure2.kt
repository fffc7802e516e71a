/*
 * Function object that returns DriverInfoService.getInstance() on each invocation, passing through
 * a null result.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DriverInfoService

internal object NetSpiDepsApiCompanionPassportClosure2 : () -> DriverInfoService? {
    override fun invoke(): DriverInfoService? = DriverInfoService.getInstance()

}
