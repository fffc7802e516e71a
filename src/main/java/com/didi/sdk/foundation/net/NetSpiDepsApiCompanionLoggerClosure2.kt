/*
 * Invoking this object returns LogService.getInstance(), which may be null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LogService

internal object NetSpiDepsApiCompanionLoggerClosure2 : () -> LogService? {
    override fun invoke(): LogService? = LogService.getInstance()

}
