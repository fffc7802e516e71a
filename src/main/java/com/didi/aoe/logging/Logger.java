package com.didi.aoe.logging;

/**
 * Logger interface for the framework used by the library.
 */
public interface Logger {

    /**
     * Outputs a message to the log with the verbose logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    void verbose(String message, Object... args);

    /**
     * Outputs a message to the log with the debug logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    void debug(String message, Object... args);

    /**
     * Outputs a message to the log with the info logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    void info(String message, Object... args);

    /**
     * Outputs a message to the log with the error logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    void error(String message, Object... args);

    /**
     * Outputs a message to the log with the error logging level and using a throwable to augment the
     * exception by providing the actual stacktrace which caused teh error.
     *
     * @param message format string message with placeholders to be replaced
     * @param throwable   the error that caused the log message
     */
    void errorWithCause(String message, Throwable throwable);

    /**
     * Outputs a message to the log with the warn logging level and using a throwable to augment the
     * exception by providing the actual stacktrace which caused the warning.
     *
     * @param message format string message with placeholders to be replaced
     * @param throwable the warning that caused the log message
     */
    void warnWithCause(String message, Throwable throwable);
}
