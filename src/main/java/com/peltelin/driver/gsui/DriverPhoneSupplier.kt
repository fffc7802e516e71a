/*
 * Exposes the driver's phone number from DriverInfoService as a logging ValueGetter; get() returns
 * getDriverPhone()'s nullable string.
 */
package com.peltelin.driver.gsui

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.logging.util.ValueGetter

object DriverPhoneSupplier : ValueGetter {

    override fun get(): Any? {
        return getDriverPhone()
    }

    fun getDriverPhone(): String? {
        return DriverInfoService.getInstance().getPhone()
    }

}
