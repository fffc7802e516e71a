/*
 * Function object that calls ContextProviderService.getInstance() on each invocation and passes on
 * its nullable result.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.ContextProviderService

internal object NetSpiDepsApiCompanionContextClosure2 : () -> ContextProviderService? {
    override fun invoke(): ContextProviderService? = ContextProviderService.getInstance()

}
