package com.peltelin.driver.gsui.audiorecorder;

import androidx.annotation.NonNull;

import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.gsui.audiorecorder.module.ConfigModule;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

/**
 * Runs once the config loads and completes initialisation in order. The module is set up before
 * recording is allowed, and listeners are told only after flag8 is cleared.
 */
class RecordInitCallback implements ConfigModule.ConfigListener {
    final AudioRecordHelper helper;

    RecordInitCallback(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConfigReady(@NonNull AudioRecordConfig config) {

        helper.recordingModule.setup();
        helper.recordState.setRecordAllowed();
        helper.recordController.onOrderStateChanged();
        helper.stateCache.registerListeners();
        // Clearing this flag lets a later whenInitialized call start a new load.
        helper.recordState.clearFlag8();
        CallStateReceiver.registerMiuiReceiver();

        AppHelper.logInfo("AudioRecordHelper init succeed");

        notifyInitListeners();

        // will start recording if on serving page
        if (AppHelper.hasActiveOrderOrPage()) {
            helper.recordController.startRecordTask();
        }
    }

    /**
     * The set is cleared after the loop, so each listener is called once.
     */
    private void notifyInitListeners() {
        for (AudioRecordHelper.InitListener listener : helper.initListeners) {
            if (listener != null) {
                listener.onInitialized(helper);
            }
        }
        helper.initListeners.clear();
    }
}
