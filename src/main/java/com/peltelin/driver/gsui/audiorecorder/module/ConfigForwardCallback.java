/*
 * Bridges a background parse to ConfigModule.deliverConfig for a caller's ConfigListener; a null
 * config from a failed parse is replaced there by the default before the listener sees it.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import androidx.annotation.Nullable;

import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;

class ConfigForwardCallback implements ConfigModule.ConfigLoadListener {
    final ConfigModule.ConfigListener callback;
    final ConfigModule module;

    ConfigForwardCallback(ConfigModule configModule, ConfigModule.ConfigListener callback) {
        this.module = configModule;
        this.callback = callback;
    }

    @Override
    public void onConfigLoaded(@Nullable AudioRecordConfig audioRecordConfig) {
        module.deliverConfig(callback, audioRecordConfig);
    }
}
