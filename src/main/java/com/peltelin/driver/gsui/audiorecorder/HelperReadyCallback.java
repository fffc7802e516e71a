package com.peltelin.driver.gsui.audiorecorder;

/**
 * Runs a queued serving start once initialisation has finished.
 */
class HelperReadyCallback implements AudioRecordHelper.InitListener {
    final AudioRecordHelper helper;

    HelperReadyCallback(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInitialized(AudioRecordHelper readyHelper) {
        helper.recordController.startRecordTask();
    }
}
