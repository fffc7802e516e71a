package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The application's context and build, for the SDK's modules.
 */
public final class AppInfoService {
    private static final AppInfoService INSTANCE = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ContextProviderService.getInstance().getContext();
    }

    /** The program's theme colour, its primary button colour. */
    public int getThemeColor() {
        // The colour is resolved on every call against the current context, so it follows the
        // configuration that context carries.
        return androidx.core.content.ContextCompat.getColor(getContext(), com.peltelin.driver.R.color.driver_button_primary);
    }

    public boolean isDebug() {
        return AppEnvironment.getInstance().isDebug();
    }

    public String getAppName() {
        return AppEnvironment.getInstance().getAppName();
    }

    public String getPackageName() {
        return getContext().getPackageName();
    }

    /** Whether the installed build is debuggable (its manifest flag). */
    public boolean isDebuggable() {
        // isDebug comes from the registered build information, while this reads the installed
        // package's flag. The two sources are independent and need not agree.
        return (getContext().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Resource id of the application's launcher icon. */
    public int getLauncherIcon() {
        return getContext().getApplicationInfo().icon;
    }
}
