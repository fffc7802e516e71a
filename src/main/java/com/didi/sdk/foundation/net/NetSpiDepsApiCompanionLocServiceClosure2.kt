/*
 * Function object yielding LocationService.getInstance() per invocation, which may be null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LocationService

internal object NetSpiDepsApiCompanionLocServiceClosure2 : () -> LocationService? {
    override fun invoke(): LocationService? = LocationService.getInstance()

}
