package com.weltetor.speechdetect;

/**
 * Hears the detector {@link SpeechDetector}: events (20000 started, 20001 words found) and errors.
 */
public interface SpeechDetectListener {

    /**
     * Code 20000 comes with a JSONObject, and code 20001 with the found words as a String.
     */
    void onResult(int resultCode, Object data);

    /**
     * SpeechDetector always passes level 1 (fatal).
     */
    void onError(int errorCode, int level, Object data);
}
