/*
 * Supplies the application, its context and the current top activity to SDK code that asks the
 * service registry for an AppContextService, taking the first two from the DriverApplication
 * singleton.
 */
package com.peltelin.driver.provider;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.sdk.DriverApplication;

@com.didichuxing.foundation.factory.annotation.ServiceProvider(value = com.didi.sdk.business.api.AppContextService.class)
public class AppContextProvider implements com.didi.sdk.business.api.AppContextService {
    @Override // com.didi.sdk.business.api.AppContextService
    @androidx.annotation.NonNull
    public Application getApplication() {
        return DriverApplication.getInstance().getApplication();
    }

    @Override // com.didi.sdk.business.api.AppContextService
    @androidx.annotation.NonNull
    public Context getContext() {
        return DriverApplication.getInstance().getApplicationContext();
    }

    @Override // com.didi.sdk.business.api.AppContextService
    @Nullable
    public FragmentActivity getTopActivity() {
        // Nullable: when no activity is on top this returns null, so every caller must cope with a
        // missing activity.
        return BaseRawActivity.getTopActivity();
    }
}
