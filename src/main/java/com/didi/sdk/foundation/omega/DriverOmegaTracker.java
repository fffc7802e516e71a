/*
 * Sets the app name and a global app_id key read from AppEnvironment, then runs the shared Omega
 * setup from OmegaTrackerBase. Every page-tracking method here is empty and every page-name getter
 * returns null, so page calls made through this class record nothing.
 */
package com.didi.sdk.foundation.omega;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.OmegaApi;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

@ProviderName(value = OmegaApi.class)
public class DriverOmegaTracker extends OmegaTrackerBase {

    @Override
    protected void initOmega(@NonNull Context context) {
        OmegaSDK.setAppName("com.example.driver.fictitious");
        OmegaSDK.putGlobalKV("app_id", AppEnvironment.getInstance().getAppId());

        // Runs after the name and global key are set, so both are already in place when the base
        // method ends with OmegaSDK.init.
        super.initOmega(context);
    }

    /**
     * A no-op, like each page overload below.
     */
    @Override
    public void trackPage(Activity activity) {
    }

    @Override
    public void trackPage(Activity activity, @Nullable Map<String, Object> map) {
    }

    /**
     * Null here and in the other page-name getters, because no page is tracked.
     */
    @Override
    public String getPageName(Activity activity) {
        return null;
    }

    @Override
    public void trackPageByName(String name) {
    }

    @Override
    public void trackPageByName(String name, @Nullable Map<String, Object> map) {
    }

    @Override
    public void trackPage(Fragment fragment) {
    }

    @Override
    public void trackPage(Fragment fragment, @Nullable Map<String, Object> map) {
    }

    @Override
    public String getPageName(Fragment fragment) {
        return null;
    }

    @Override
    public String getCurrentPageName() {
        return null;
    }
}
