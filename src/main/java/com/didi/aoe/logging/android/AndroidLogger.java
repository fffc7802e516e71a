package com.didi.aoe.logging.android;

import android.util.Log;

import com.didi.aoe.logging.Logger;

/**
 * Android logger implementation of the {@link Logger} interface.
 */
public class AndroidLogger implements Logger {

    /**
     * tag used for this instance.
     */
    private String tag = "AoeLogger";

    /**
     * Constructor.
     * @param tag string used to tag this object.
     */
    public AndroidLogger(final String tag) {
        // Replaces the "AoeLogger" default with the given tag, even when the tag is null.
        this.tag = tag;
    }

    /**
     * Outputs a formatted message to the log with the debug logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    @Override public void debug(final String message, final Object... args) {
        // The message is a format string. A literal '%' without a matching argument throws from
        // String.format, so pass variable text as an argument, not inside the message.
        Log.d(tag, String.format(message, args));
    }

    /**
     * Outputs a formatted message to the log with the debug logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    @Override public void info(final String message, final Object... args) {
        Log.d(tag, String.format(message, args));
    }

    /**
     * Outputs a message to the log with the warn logging level and using a throwable to augment the
     * exception by providing the actual stacktrace which caused the warning.
     *
     * @param message format string message with placeholders to be replaced
     * @param args     the warning that caused the log message
     */
    @Override public void warnWithCause(final String message, final Throwable args) {
        // The message goes out unformatted, so '%' needs no escaping here.
        Log.w(tag, message, args);
    }

    /**
     * Outputs a formatted message to the log with the debug logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    @Override public void verbose(final String message, final Object... args) {
        Log.d(tag, String.format(message, args));
    }

    /**
     * Outputs a message to the log with the error logging level and using a throwable to augment
     * the exception by providing the actual stacktrace which caused the error.
     *
     * @param message format string message with placeholders to be replaced
     * @param args     the error that caused the log message
     */
    @Override public void errorWithCause(final String message, final Throwable args) {
        // The message goes out unformatted, and the throwable's stack trace is appended by Log.e.
        Log.e(tag, message, args);
    }

    /**
     * Outputs a formatted message to the log with the error logging level.
     *
     * @param message format string message with placeholders to be replaced
     * @param args    arguments to replace the formats placeholders with
     */
    @Override public void error(final String message, final Object... args) {
        // Formatted like debug, so the same '%' rule applies.
        Log.e(tag, String.format(message, args));
    }
}
