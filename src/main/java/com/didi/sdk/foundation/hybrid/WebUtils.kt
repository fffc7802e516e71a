package com.didi.sdk.foundation.hybrid

/**
 * The hybrid part's web helper, one for the process.
 */
class WebUtils {

    /**
     * lazy defaults to synchronized, so concurrent first uses get one instance.
     */
    companion object {
        /**
         * Made on first use.
         */
        @JvmStatic
        val instance: WebUtils by lazy(WebUtilsCompanionInstanceClosure2)
    }
}
