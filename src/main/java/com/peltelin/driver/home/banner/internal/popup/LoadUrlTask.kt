package com.peltelin.driver.home.banner.internal.popup

import com.didi.onehybrid.container.FusionWebView

internal class LoadUrlTask(private val webView: FusionWebView, private val fragment: PopupWebViewFragment) : Runnable {
    override fun run() {
        // Reads the URL when the task runs, from the fragment's current Data.
        webView.getWebView().loadUrl(fragment.getData().url)
    }
}
