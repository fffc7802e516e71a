/*
 * Stand-in for the safety-guard SDK's SafetyEventListener: the host app's answers to the
 * dashboard's clicks; each does nothing unless the host overrides it.
 */
package com.dalterio.sdk.safetyguard.api;

import android.widget.ImageView;

public abstract class SafetyEventListener {
    /** A call entry was tapped: source is the item (or 1 for the alarm button), number what to call. */
    public void onCallClick(int source, String number) {
    }

    /** A link of the dashboard is to be opened in a web view. */
    public void onOpenWebView(String title, String url, int type) {
    }

    /** The dashboard dialog was dismissed. */
    public void onDismissDialog() {
    }

    /** An icon of the dashboard is to be shown; the SDK also loads it itself. */
    public void onDisplayImage(ImageView imageView, String url) {
    }
}
