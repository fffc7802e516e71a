/*
 * Implements the mode-setting service behind ModeSettingServiceProvider by passing each call on to
 * ModeSettingsHelper, ModeSettingDialogs, ModeSettingSp or EventTracker. Config reads and resets
 * go through one ConfigProvider that wraps the ModeSettingSp singleton, so both act on the same
 * preference store. A page-name resolver maps the settings activity and the settings fragment to
 * one shared page name and returns null for any other page.
 */
package com.didi.sdk.business.modesettings;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ModeSettingServiceProvider;
import com.didi.sdk.business.api.ModuleServiceProvider;
import com.didi.sdk.business.api.PageServiceProvider;
import com.didi.sdk.business.modesettings.view.ModeSettingActivity;
import com.didi.sdk.business.modesettings.view.a.ModeSettingFragment;
import com.didi.sdk.tools.utils.ActivityUtils;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(value = ModeSettingServiceProvider.class)
public class ModeSettingModule implements ModuleServiceProvider.Module, ModeSettingServiceProvider {
    private final ModeSettingServiceProvider.ConfigProvider configProvider = new ModeSettingConfigProvider();
    private final PageServiceProvider.PageNameProvider pageNameProvider = new PageNameResolver();

    /**
     * Field initializers run before this body, so the config provider is created before
     * EventTracker.init receives this module. If the ModeSettingSp singleton does not exist yet,
     * it is created at that point too.
     */
    public ModeSettingModule() {
        EventTracker.init(this);
    }

    @Override
    @NonNull
    public ConfigProvider getConfigProvider() {
        return configProvider;
    }

    @Override
    public boolean isConfigSaved() {
        return ModeSettingsHelper.isConfigSaved();
    }

    @Override
    public void requestConfig() {
        ModeSettingsHelper.requestConfig();
    }

    @Override
    public boolean isModeEnabled() {
        return ModeSettingsHelper.isModeEnabled();
    }

    @Override
    public void showGrabModeRemindDialog() {
        ModeSettingDialogs.showGrabModeRemindDialog();
    }

    @Override
    public void showSettings(Activity activity) {
        // Destroyed activities are skipped. Any other activity must be a FragmentActivity, because
        // another subclass fails the cast with a ClassCastException.
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }
        ModeSettingsHelper.showSettings((FragmentActivity) activity);
    }

    @Override
    public void openModeSettings() {
        // 查看接单模式设置
        FragmentActivity activity = EventTracker.getTopFragmentActivity();
        // Settings are shown inside the top activity only when it is valid and not destroyed.
        // Otherwise the same reference, which may be null, is handed to openSettings instead.
        if (EventTracker.isValidActivity(activity) && !ActivityUtils.isDestroyed(activity)) {
            ModeSettingsHelper.showSettings(activity);
        } else {
            ModeSettingsHelper.openSettings(activity);
        }
    }

    @Override
    public String getConfigFailToast() {
        return EventTracker.getAppContext().getString(R.string.config_fail_toast);
    }

    @Override
    @NonNull
    public PageServiceProvider.PageNameProvider getPageNameProvider() {
        return pageNameProvider;
    }

    @Override
    public void resetConfig() {
        // Goes through the shared ConfigProvider and ends in ModeSettingSp.reset. That clears the
        // cached response, the destination fields and the assign-grab flag, and restores order
        // mode 3.
        getConfigProvider().reset();
    }

    public static class ModeSettingConfigProvider implements ConfigProvider {
        /**
         * Bound to the ModeSettingSp singleton when the provider is created. Each getter reads the
         * preference store on every call, except getDestName, which returns the in-memory name
         * when one is set.
         */
        private final ModeSettingSp modeSettings = ModeSettingSp.getInstance();

        @Override
        public int getOrderMode() {
            return modeSettings.getOrderMode();
        }

        @Override
        public int getAutoGrabFlag() {
            return modeSettings.getAutoGrabFlag();
        }

        @Override
        public String getDestName() {
            return modeSettings.getDestName();
        }

        @Override
        public int getReceiveLevelsType() {
            return modeSettings.getReceiveLevelsType();
        }

        @Override
        public void reset() {
            modeSettings.reset();
        }
    }

    private static class PageNameResolver implements PageServiceProvider.PageNameProvider {
        @Override
        public String getPageName(Activity activity) {
            if (activity instanceof ModeSettingActivity) {
                return "mode_settings";
            } else {
                return null;
            }
        }

        @Override
        public String getPageName(Fragment fragment) {
            if (fragment instanceof ModeSettingFragment) {
                return "mode_settings";
            } else {
                return null;
            }
        }
    }
}
