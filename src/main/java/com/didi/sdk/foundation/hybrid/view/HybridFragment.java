package com.didi.sdk.foundation.hybrid.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A hybrid page inside a screen: one {@link HybridView} that loads the address given under
 * {@link #ARG_URL}.
 */
public class HybridFragment extends Fragment {
    public static final String ARG_URL = "url";

    private HybridView webView;

    public HybridFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new HybridView(inflater.getContext());
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /** The page's web view while the fragment's view exists, else null. */
    public HybridView getWebView() {
        return webView;
    }
}
