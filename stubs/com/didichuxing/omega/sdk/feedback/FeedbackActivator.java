/*
 * Stand-in for the Omega feedback SDK: starting it makes the application known to the feedback
 * helpers (its screens and shake trigger are not rebuilt).
 */
package com.didichuxing.omega.sdk.feedback;

import android.app.Application;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

public final class FeedbackActivator {
    private FeedbackActivator() {
    }

    public static void start(Application application) {
        SwarmUtil.setApplication(application);
    }
}
