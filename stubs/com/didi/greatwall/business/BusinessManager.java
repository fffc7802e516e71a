/*
 * Stand-in for the verification-scene SDK's BusinessManager: init keeps the application context
 * that scenes started from web pages (GreatWallModule) run with.
 */
package com.didi.greatwall.business;

import android.content.Context;

public final class BusinessManager {
    private static final BusinessManager INSTANCE = new BusinessManager();
    private volatile Context context;

    private BusinessManager() {
    }

    public static BusinessManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
