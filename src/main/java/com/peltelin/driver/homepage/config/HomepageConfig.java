/*
 * Keeps one lazily created instance; getInstance is synchronized, so concurrent first calls still
 * build only one object.
 */
package com.peltelin.driver.homepage.config;

import android.content.Context;

public class HomepageConfig {

    private static HomepageConfig sInstance;

    private HomepageConfig() { }

    public static synchronized HomepageConfig getInstance() {
        if (sInstance == null) {
            sInstance = new HomepageConfig();
        }
        return sInstance;
    }

    public void refresh(Context context, int flags) { }
}
