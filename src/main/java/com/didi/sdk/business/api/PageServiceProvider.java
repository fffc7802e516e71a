package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The names the program's pages are tracked under.
 */
public interface PageServiceProvider {
    /** Names a module's screens; null for a screen that is not the module's. */
    interface PageNameProvider {
        /**
         * Both overloads return null for other modules' screens, so callers can ask each module in
         * turn.
         */
        String getPageName(Activity activity);

        String getPageName(Fragment fragment);
    }
}
