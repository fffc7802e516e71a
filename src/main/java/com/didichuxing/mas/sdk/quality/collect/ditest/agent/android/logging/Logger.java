package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.logging;

/**
 * Used for writing log entries to a log target.
 *
 */
public interface Logger {

    /**
     * Levels rise with verbosity, so a logger set to level N emits every message whose level is N
     * or lower.
     */
    int LEVEL_ERROR = 1;
    int LEVEL_WARN = 2;
    int LEVEL_INFO = 3;
    int LEVEL_VERBOSE = 4;
    int LEVEL_DEBUG = 5;

    /**
     * Returns the currently configured log level.
     *
     * @return the currently configured log level
     */
    int getLevel();

    /**
     * Sets the log level.
     *
     * @param level the level to set
     */
    void setLevel(int level);

    /**
     * Messages go out only when the configured level is at or above the level of the call.
     */
    void error(String message);

    void errorWithCause(String message, Throwable cause);

    void warn(String message);

    void info(String message);

    void verbose(String message);

    void debug(String message);
}
