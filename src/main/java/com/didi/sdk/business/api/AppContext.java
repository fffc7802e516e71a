package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

/**
 * The application and its context; {@link #getInstance()} gives the running application's.
 */
public interface AppContext {
    Application getApplication();

    Context getContext();

    static AppContext getInstance() {
        // ContextProviderService is the implementation handed out, and every caller shares the
        // object it returns.
        return ContextProviderService.getInstance();
    }
}
