/*
 * Function object that returns RequestEnvService.getInstance() on each invocation; callers must
 * handle null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.RequestEnvService

internal object NetSpiDepsApiCompanionRequestEnvClosure2 : () -> RequestEnvService? {
    override fun invoke(): RequestEnvService? = RequestEnvService.getInstance()

}
