package com.didi.nav.sdk.common;

import android.content.Context;

/**
 * Base of the navigations the driver pages use: the context they run in.
 */
public class BaseNavigation {

    public final Context context;

    public BaseNavigation(Context context) {
        // Stored as given, not as the application context, so it lives as long as this object.
        this.context = context;
    }
}
