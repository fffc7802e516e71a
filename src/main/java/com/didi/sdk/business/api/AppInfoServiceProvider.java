package com.didi.sdk.business.api;

/**
 * Contract of the application information that the program registers in the service registry.
 * Nothing calls i, l, n or t and the program gives only "" or 0 for them, so they keep their short
 * names.
 */
public interface AppInfoServiceProvider {
    String getDeviceId();

    String getVersionName();

    String getAppId();

    String l();

    String n();

    /**
     * AppEnvironment.getEnvChannelId passes this on unchanged, as a string.
     */
    String getEnvChannelId();

    String getProductId();

    String getCompanyId();

    String getBusinessId();

    String getCarType();

    int t();

    String getUserAgentPrefix();

    String getUserAgent();

    String getVersionCode();

    String getAppName();

    int getLauncherIcon();

    String getChannel();

    String i();

    int getThemeColor();

    String getLanguageCode();

    /**
     * AppEnvironment derives the release flag, the environment name and the feedback switch from
     * this one value.
     */
    boolean isDebug();
}
