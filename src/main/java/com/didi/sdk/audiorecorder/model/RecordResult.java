package com.didi.sdk.audiorecorder.model;

/**
 * A finished recording: its file and how long it lasted.
 */
public class RecordResult {
    public final String path;
    /**
     * Paused time is not counted. Stored as an int of milliseconds.
     */
    public final int durationMillis;

    /**
     * A null path means the recording produced no file.
     */
    public RecordResult(String path, int durationMillis) {
        this.path = path;
        this.durationMillis = durationMillis;
    }

    @Override
    public String toString() {
        return "RecordResult{path='" + path + "', durationMillis=" + durationMillis + '}';
    }
}
