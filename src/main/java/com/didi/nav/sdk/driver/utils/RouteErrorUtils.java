package com.didi.nav.sdk.driver.utils;

import android.text.TextUtils;

import com.didi.nav.sdk.driver.DriverNavigationApi;

/**
 * The error code the order pages show for a failed route search: -1 none, 2 no route, 3 the
 * route server's 30011 (the order's route is being changed).
 */
public class RouteErrorUtils {

    /**
     * Static: the page bound last wins. Before any bind, every message gives -1.
     */
    private static DriverNavigationApi navigation;

    private RouteErrorUtils() {
    }

    /** The navigation the page's route errors belong to. */
    public static void bindNavigation(DriverNavigationApi navigationApi) {
        navigation = navigationApi;
    }

    public static int toErrorCode(String message) {
        if (TextUtils.isEmpty(message) || navigation == null) {
            return -1;
        }
        // Only the exact text "30011" gives 3. Any other non-empty message gives 2.
        if ("30011".equals(message)) {
            return 3;
        }
        return 2;
    }
}
