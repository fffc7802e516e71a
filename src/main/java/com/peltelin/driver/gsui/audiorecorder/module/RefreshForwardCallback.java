/*
 * Passes a parse result from the refresh path to ConfigModule.deliverConfig with the listener held
 * by RefreshConfigCallback; a null result becomes the default config there.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import androidx.annotation.Nullable;

import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;

class RefreshForwardCallback implements ConfigModule.ConfigLoadListener {
    final RefreshConfigCallback refreshCallback;

    RefreshForwardCallback(RefreshConfigCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void onConfigLoaded(@Nullable AudioRecordConfig audioRecordConfig) {
        refreshCallback.module.deliverConfig(refreshCallback.callback, audioRecordConfig);
    }
}
