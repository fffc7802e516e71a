/*
 * Stand-in for the hybrid web container library's web view: a plain WebView; the container's
 * bridge to the native modules (FusionEngine) is not built here, so g(), which ends the page's
 * bridge, has nothing to end.
 */
package com.didi.onehybrid.container;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FusionWebView extends WebView {
    public FusionWebView(Context context) {
        super(context);
    }

    public FusionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the page's bridge to the native modules, after the view is destroyed. */
    public void g() {
    }
}
