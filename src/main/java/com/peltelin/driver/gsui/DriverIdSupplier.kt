/*
 * Exposes the driver ID from DriverInfoService as a logging ValueGetter; get() returns the same
 * nullable string as getDriverId().
 */
package com.peltelin.driver.gsui

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.logging.util.ValueGetter

object DriverIdSupplier : ValueGetter {

    override fun get(): Any? {
        return getDriverId()
    }

    fun getDriverId(): String? {
        return DriverInfoService.getInstance().getDriverId()
    }
}
