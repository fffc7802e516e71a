/*
 * Background job that parses config JSON and posts the outcome to the main thread through
 * ConfigDeliverTask.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.google.gson.JsonParseException;
import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

final class ConfigParseTask implements Runnable {
    final ConfigModule.ConfigLoadListener callback;
    final String configJson;

    ConfigParseTask(String configJson, ConfigModule.ConfigLoadListener configLoadListener) {
        this.configJson = configJson;
        this.callback = configLoadListener;
    }

    @Override
    public void run() {
        AudioRecordConfig audioRecordConfig = null;
        // A null pointer or JSON parse failure is logged and leaves the config null, which
        // deliverConfig turns into the default. Any other exception escapes run, and nothing is
        // posted.
        try {
            audioRecordConfig = AudioRecordConfig.parse(configJson);
        } catch (NullPointerException e) {
            AppHelper.logError("ConfigModule -> Failed to parse configJson: " + configJson, e);
        } catch (JsonParseException e) {
            AppHelper.logError("ConfigModule -> Failed to parse configJson: " + configJson, e);
        }
        ConfigModule.mainHandler.post(new ConfigDeliverTask(this, audioRecordConfig));
    }
}
