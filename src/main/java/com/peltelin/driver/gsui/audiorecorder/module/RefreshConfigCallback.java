/*
 * Handles the server refresh started by ConfigModule.loadConfig when no local JSON exists: failure
 * delivers the default config, and success parses the JSON read again from ConfigFacade in the
 * background.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class RefreshConfigCallback implements NetCallback<String> {
    final ConfigModule.ConfigListener callback;
    final ConfigModule module;

    RefreshConfigCallback(ConfigModule configModule, ConfigModule.ConfigListener callback) {
        this.module = configModule;
        this.callback = callback;
    }

    @Override
    public void onFailure(String request, BaseNetResponse baseNetResponse) {
        AppHelper.logInfo("ConfigModule -> Failed to refresh server config.");
        module.deliverConfig(callback, null);
    }

    @Override
    public void onSuccess(String request, String result) {
        AppHelper.logInfo("ConfigModule -> Succeed in refreshing server config.");
        // The response body in result is not parsed; the JSON comes from ConfigFacade instead.
        ConfigModule.parseConfigAsync(ConfigModule.getLocalConfigJson(), new RefreshForwardCallback(this));
    }
}
