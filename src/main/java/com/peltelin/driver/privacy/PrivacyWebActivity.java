/*
 * Shows the driver privacy page in a WebView with JavaScript and zoom enabled, loading a
 * server-configured URL or, failing that, a bundled string resource. The layout's back button and
 * the hardware back key both step back through WebView history before leaving. Link navigation
 * inside the page goes through PrivacyWebViewClient.
 */
package com.peltelin.driver.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ServerUrls;

/**
 * 驱动程序隐私权限web页面
 *
 */
public class PrivacyWebActivity extends Activity {
    /**
     * Package-visible so WebBackClickListener can read it; assigned in onCreate, so it is null
     * before then.
     */
    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        findViewById(R.id.layout_top_back).setOnClickListener(new WebBackClickListener(this));
        webView = (WebView) findViewById(R.id.web_page);
        WebSettings webSettings = webView.getSettings();
        // 是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //是否支持缩放控制
        webSettings.setSupportZoom(true);
        //是否缩放支持支持缩放
        webSettings.setBuiltInZoomControls(true);
        //是否使用广域
        webSettings.setUseWideViewPort(true);
        //单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置是否加载自适应屏幕宽
        webSettings.setLoadWithOverviewMode(true);
        // The server-resolved URL wins; an empty result falls back to the bundled
        // driver_privacy_web_url string.
        String webUrl = ServerUrls.resolveUrl("serv_standard_url");
        if (StringUtils.isEmpty(webUrl)){
            webUrl = getString(R.string.driver_privacy_web_url);
        }

        webView.loadUrl(webUrl);
        // The client is attached after loadUrl, so redirects of the first page can already pass
        // through PrivacyProtocolManager.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back consumes the key while there is page history; otherwise the default Activity
            // handling runs and closes the page.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
