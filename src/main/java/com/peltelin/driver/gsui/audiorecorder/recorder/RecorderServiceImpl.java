package com.peltelin.driver.gsui.audiorecorder.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;

/**
 * The recorder service side of the record module.
 */
public final class RecorderServiceImpl {

    private RecorderServiceImpl() {
    }

    /**
     * A state listener that RecordModule tells as soon as a start is requested, before the SDK
     * confirms it with onStart.
     */
    public abstract static class RecorderCallbackAdapter implements RecorderCallbacks.StateListener {

        /**
         * Set by notifyStarted or onStart and cleared only by onStop; pause and resume leave it as
         * it is.
         */
        private boolean started;

        /**
         * Lets isStarted report true before the SDK's onStart arrives. A subclass that overrides
         * onStart or onStop must call super to keep the flag right.
         */
        public void notifyStarted() {
            started = true;
        }

        public boolean isStarted() {
            return started;
        }

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
            started = false;
        }
    }
}
