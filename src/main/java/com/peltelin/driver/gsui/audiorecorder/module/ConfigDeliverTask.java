/*
 * Posted to ConfigModule.mainHandler by ConfigParseTask, so the parsed config, or null after a
 * parse failure, reaches the load listener on the main thread.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;

class ConfigDeliverTask implements Runnable {
    final AudioRecordConfig config;
    final ConfigParseTask task;

    ConfigDeliverTask(ConfigParseTask configParseTask, AudioRecordConfig audioRecordConfig) {
        this.task = configParseTask;
        this.config = audioRecordConfig;
    }

    @Override
    public void run() {
        task.callback.onConfigLoaded(config);
    }
}
