/*
 * Yields the application context's Resources from ContextProviderService on every invocation
 * rather than caching them.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.ContextProviderService

internal object PermissionConstantsCompanionResClosure2 : Function0<Resources> {
    override fun invoke() = ContextProviderService.getInstance().appContext.resources
}
