/*
 * A function object that constructs a new WebUtils on every invoke.
 */
package com.didi.sdk.foundation.hybrid

/**
 * 创建WebUtils实例
 */
internal object WebUtilsCompanionInstanceClosure2 : () -> WebUtils {

    override fun invoke() = WebUtils()
}
