package com.didi.sdk.foundation.tts;

/**
 * Told about every play task, with the audio it plays.
 */
public interface TaskListener extends TtsListener {
}
