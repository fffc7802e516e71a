package com.didi.sdk.business.api;

import android.content.Intent;
import android.net.Uri;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Opens the program's own pages from links of its schemes: the link is handed to the program's page
 * jumps.
 */
public final class SchemeRouter {
    /**
     * Returned by getScheme and getAltScheme. route does not check a link's scheme against either.
     */
    private static final String SCHEME = "kfdriver";
    private static final String ALT_SCHEME = "driver";
    private static final SchemeRouter INSTANCE = new SchemeRouter();

    private SchemeRouter() {
    }

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    public String getScheme() {
        return SCHEME;
    }

    public String getAltScheme() {
        return ALT_SCHEME;
    }

    /**
     * Opens a link of the person centre's tools: a web address (http or https) in the hybrid page
     * screen under the given title, any other link through route(Uri). The tool type does not
     * change the way. False when nothing opened.
     */
    public boolean route(String url, int type, String title) {
        // A null or empty link opens nothing.
        if (android.text.TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The scheme is compared ignoring case, so "HTTPS" links open in the web screen too. A
        // link without a scheme goes to route(Uri).
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            android.content.Context context = ContextProviderService.getInstance().getAppContext();
            Intent intent = new Intent(context, com.didi.sdk.foundation.hybrid.view.HybridActivity.class)
                    .putExtra(com.didi.sdk.foundation.hybrid.view.HybridActivity.EXTRA_URL, url)
                    .putExtra(com.didi.sdk.foundation.hybrid.view.HybridActivity.EXTRA_TITLE, title)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        return route(uri);
    }

    /** Hands the link to the program's page jumps ({@link PageJumpServiceProvider}), which open its page. */
    public boolean route(Uri uri) {
        ServiceLoader.load(PageJumpServiceProvider.class).first().open(uri);
        // True once the link is handed over; whether a page opened is not checked.
        return true;
    }
}
