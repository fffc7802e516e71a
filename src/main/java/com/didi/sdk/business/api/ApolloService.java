package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.foundation.apollo.ObservableToggle;
import com.didi.sdk.foundation.apollo.Toggle;
import com.didi.sdk.foundation.apollo.ToggleListener;

/**
 * The configuration service: experiment switches by name.
 */
public interface ApolloService extends ApolloServiceProvider {
    /**
     * BusinessSdkInitializer calls this once per process with the application.
     */
    void init(Context context);

    Toggle getToggle(String name);

    Toggle getToggle(String name, boolean defaultAllow);

    ObservableToggle getToggle(String name, ToggleListener listener);

    ObservableToggle getToggle(String name, boolean defaultAllow, ToggleListener listener);
}
