/*
 * Deferred Runnable that loads the fragment's data URL into the web view, using an empty string
 * when the URL is null.
 */
package com.peltelin.driver.home.banner.internal.popup

import com.didi.sdk.foundation.hybrid.view.HybridView

internal class LoadUrlTask(private val webView: HybridView, private val fragment: PopupWebViewFragment) : Runnable {
    override fun run() {
        webView.loadUrl(fragment.data.url.orEmpty())
    }
}
