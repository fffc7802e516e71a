/*
 * Sends every navigation in the privacy WebView to the shared PrivacyProtocolManager handler
 * first; URLs the handler declines are loaded in the same view.
 */
package com.peltelin.driver.privacy;

import android.webkit.WebView;
import android.webkit.WebViewClient;


/**
 * 拦截网页跳转，未被处理的网址在当前 WebView 中加载。
 *
 */
class PrivacyWebViewClient extends WebViewClient {
    final PrivacyWebActivity activity;

    PrivacyWebViewClient(PrivacyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PrivacyProtocolManager.WebHandler handler = PrivacyProtocolManager.INSTANCE.getWebHandler();
        if(!handler.handleUrlLoading(activity,url)){
            view.loadUrl(url);
        }
        // Returning true tells the WebView that this client has taken over the load in every case.
        return true;
    }
}
