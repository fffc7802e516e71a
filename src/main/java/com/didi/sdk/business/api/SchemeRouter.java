package com.didi.sdk.business.api;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the program's own pages from links of its schemes: the link is handed to the activity that
 * declares it in the manifest.
 */
public final class SchemeRouter {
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

    /** Opens the page of the link; false when no activity of the program takes it. */
    public boolean route(Uri uri) {
        android.content.Context context = ContextProviderService.getInstance().getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
