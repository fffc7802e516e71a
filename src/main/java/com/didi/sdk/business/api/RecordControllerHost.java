package com.didi.sdk.business.api;

/**
 * What hosts a record controller.
 */
public interface RecordControllerHost {
    /** Told when the controller's recording starts or stops. */
    interface Callback {
        /**
         * True when recording has started, false when it has stopped.
         */
        void onRecordStateChanged(boolean recording);
    }
}
