package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

/**
 * The outcome of a recording, as the recorder hands it on.
 */
public final class RecordResultHelper {
    private RecordResultHelper() {
    }

    /** Told of each recording file that is done, or that failed with an error number. */
    public interface ResultListener {
        /**
         * Given a result whose path points to a finished file that is about to be uploaded.
         */
        void onSuccess(RecordResult result);

        /**
         * The manager sends ERROR_NO_OUTPUT here with a null path and a null error.
         */
        void onFailure(RecordResult result, int errNo, Throwable error);
    }
}
