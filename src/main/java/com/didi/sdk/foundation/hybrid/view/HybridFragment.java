package com.didi.sdk.foundation.hybrid.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
        webView.setWebViewClient(new PageClient());
        // Without arguments, or without a URL in them, the view is made but loads nothing.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /**
     * A subclass that makes its own view holds the page's {@link HybridView} in it: the first one
     * found becomes the page's web view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Still null only when a subclass makes its own view without calling this onCreateView, so
        // the page's web view is found in that view instead.
        if (webView == null) {
            webView = findHybridView(view);
            if (webView != null) {
                webView.setWebViewClient(new PageClient());
            }
        }
    }

    /**
     * Depth first, children in index order, the view itself first: a HybridView inside another
     * HybridView is never returned.
     */
    private static HybridView findHybridView(View view) {
        if (view instanceof HybridView) {
            return (HybridView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                HybridView found = findHybridView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page is shown again (its pager or host selected it): it is loaded afresh. */
    public void onPageSelected() {
        // getUrl() stays null until a load has started, so a page with nothing loaded is not
        // reloaded.
        if (webView != null && webView.getUrl() != null) {
            webView.reload();
        }
    }

    /** The page's main frame finished loading. */
    public void onPageFinished(String url) {
    }

    /** The page's main frame failed to load. */
    public void onReceiveError(String url, int errorCode, String description) {
    }

    private final class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            HybridFragment.this.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of images, scripts and frames are not passed on; only the main document's
            // failure reaches onReceiveError.
            if (request.isForMainFrame()) {
                HybridFragment.this.onReceiveError(request.getUrl().toString(), error.getErrorCode(),
                        String.valueOf(error.getDescription()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared after destroy so getWebView returns null and onPageSelected does nothing once
        // the view is gone.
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
