/*
 * Handles the privacy page's top back button: it steps back in the activity's WebView history when
 * possible and otherwise finishes the activity.
 */
package com.peltelin.driver.privacy;

import android.view.View;

/**
 * 隐私页面返回按钮的点击处理
 *
 */
class WebBackClickListener implements View.OnClickListener {
    final PrivacyWebActivity activity;

    WebBackClickListener(PrivacyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
