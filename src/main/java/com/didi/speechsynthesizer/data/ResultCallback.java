package com.didi.speechsynthesizer.data;

/**
 * Hears the failures of the requests for one text.
 */
public interface ResultCallback {

    /**
     * queue tells whose requests failed; errorCode uses the listener's codes.
     */
    void onError(RequestQueue queue, int errorCode, String text);
}
