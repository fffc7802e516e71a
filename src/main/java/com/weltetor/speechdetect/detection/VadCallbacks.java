/*
 * Declares the two callbacks a voice-activity detector uses: one delivers processed audio with its
 * speech status, the other reports a numeric error code with text.
 */
package com.weltetor.speechdetect.detection;

import com.weltetor.speechdetect.vad.VadInputStream;

public interface VadCallbacks {

    interface DataListener {
        void onData(byte[] data, int dataLength, VadInputStream.SpeechStatus status);
    }

    interface ErrorListener {
        void onError(int vadErrorCode, String errorInfo);
    }

}
