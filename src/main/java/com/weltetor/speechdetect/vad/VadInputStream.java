package com.weltetor.speechdetect.vad;

/**
 * Voice activity states a VAD reports for the audio it passes on.
 */
public class VadInputStream {

    /**
     * Reordering these constants changes their ordinal() and compareTo results.
     */
    public enum SpeechStatus {
        DEFAULT,
        READY,
        BEGIN,
        END,
        MFE_TIMEOUT_ERR
    }
}
