/*
 * Stand-in for the Omega feedback SDK: the application the feedback SDK was started with.
 */
package com.didichuxing.omega.sdk.feedback.util;

import android.app.Application;

public final class SwarmUtil {
    private static volatile Application application;

    private SwarmUtil() {
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
