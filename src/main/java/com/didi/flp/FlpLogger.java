package com.didi.flp;

/** Sink for the FLP module's log lines (ExtendInfoCodec.logger). */
public interface FlpLogger {
    /**
     * There are two levels only, and callers pick info or warning for each line.
     */
    void info(String info);

    void warning(String warning);
}
