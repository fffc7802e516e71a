package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Contract of the application context provider that the program registers in the service registry.
 */
public interface AppContextServiceProvider {
    /**
     * The top activity below is typed FragmentActivity, so an activity of another kind cannot be
     * returned through it.
     */
    Application getApplication();

    Context getContext();

    /** The activity on top, or null when none is shown. */
    FragmentActivity getTopActivity();
}
