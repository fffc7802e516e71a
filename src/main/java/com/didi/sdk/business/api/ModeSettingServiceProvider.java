package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Contract of the listen mode settings that the program registers in the service registry.
 */
public interface ModeSettingServiceProvider {
    /** The listen mode as last read. */
    interface ConfigProvider {
        int getOrderMode();

        int getAutoGrabFlag();

        String getDestName();

        int getReceiveLevelsType();

        /** Forgets what was read. */
        void reset();
    }

    ConfigProvider getConfigProvider();

    boolean isConfigSaved();

    /**
     * Asks for the listen mode anew. getConfigProvider gives what was last read, so it can lag
     * behind this request.
     */
    void requestConfig();

    boolean isModeEnabled();

    void showGrabModeRemindDialog();

    void showSettings(Activity activity);

    void openModeSettings();

    String getConfigFailToast();

    void resetConfig();
}
