// Stand-in for the third-party analytics SDK (com.analytics.sdk.core, absent from the first commit):
// the settings the app hands to AnalyticsManager.init.
package com.analytics.sdk.core;

import android.app.Application;

public class AnalyticsConfig {
    private Application application;

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
