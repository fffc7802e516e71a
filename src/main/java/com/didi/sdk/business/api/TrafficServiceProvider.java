package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Whether the driver's listen mode allows taking orders now, and its settings screen, from the
 * registered {@link ModeSettingServiceProvider}.
 */
public final class TrafficServiceProvider {
    private static final TrafficServiceProvider INSTANCE = new TrafficServiceProvider();

    private TrafficServiceProvider() {
    }

    public static TrafficServiceProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call; every method here needs a registered ModeSettingServiceProvider.
     */
    private static ModeSettingServiceProvider modes() {
        return ServiceLoader.load(ModeSettingServiceProvider.class).first();
    }

    public void openModeSettings() {
        modes().openModeSettings();
    }

    /** True once the listen mode has been read from the server. */
    public boolean isAvailable() {
        // False until the server's listen mode is saved, e.g. right after hideAll.
        return modes().isConfigSaved();
    }

    public String getUnavailableTip() {
        return modes().getConfigFailToast();
    }

    /** Reads the listen mode from the server again. */
    public void requestAvailability() {
        modes().requestConfig();
    }

    /**
     * refresh and onPageCreated both read the listen mode again, like requestAvailability.
     */
    public void refresh() {
        modes().requestConfig();
    }

    public void onPageCreated() {
        modes().requestConfig();
    }

    /** Forgets the listen mode read so far, so screens ask again. */
    public void hideAll() {
        modes().resetConfig();
    }
}
