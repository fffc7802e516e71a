package com.didi.sdk.foundation.hybrid.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The screen a hybrid page opens in: one {@link HybridView} that loads the address given under
 * {@link #EXTRA_URL}.
 */
public class HybridActivity extends BaseRawActivity implements HybridContainer {
    public static final String EXTRA_URL = "url";
    /** The screen's title; none when absent. */
    public static final String EXTRA_TITLE = "title";

    private HybridView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, HybridActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting from a non-activity context needs a new task, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate, so the title bar exists and setContentView wraps the web
        // view.
        webView = new HybridView(this);
        setContentView(webView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            // The activity's own title, not the base's TitleBar.
            setTitle(title);
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without an address, the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public HybridView getWebView() {
        return webView;
    }

    @Override
    public <T extends BaseHybridModule> T getModule(Class<T> moduleClass) {
        // Null before onCreate has made the web view.
        return webView == null ? null : webView.getModule(moduleClass);
    }
}
