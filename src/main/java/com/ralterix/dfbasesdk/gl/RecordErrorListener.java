package com.ralterix.dfbasesdk.gl;

/**
 * Told when a recording cannot start, or fails while running.
 */
public interface RecordErrorListener {
    /**
     * Each call carries only a message text.
     */
    void onStartFailed(String msg);

    void onError(String msg);
}
