package com.didi.sdk.logging;

import android.content.Context;
import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives named loggers. Lines go to the Android log under the logger's name, while the log is
 * enabled in the configuration given to {@link #init}.
 */
public final class LoggerFactory {
    /**
     * One logger per name: computeIfAbsent on a ConcurrentHashMap hands the same instance to every
     * caller on any thread.
     */
    private static final Map<String, Logger> LOGGERS = new ConcurrentHashMap<>();
    /**
     * Volatile, so a config set by init is seen by loggers on other threads.
     */
    private static volatile LoggerConfig config;

    private LoggerFactory() {
    }

    public static void init(Context context, LoggerConfig loggerConfig) {
        // Replaces any earlier config; the last init wins.
        config = loggerConfig;
    }

    public static LoggerConfig getConfig() {
        return config;
    }

    public static Logger getLogger(String name) {
        return LOGGERS.computeIfAbsent(name, LogcatLogger::new);
    }

    /** A logger of a business line's city. */
    public static Logger getLogger(String name, String city) {
        // A null city gives the plain name; ("Pay", "10") gives "Pay-10".
        return getLogger(city == null ? name : name + "-" + city);
    }

    /** A logger whose lines start with the prefix; the file pattern names the log it belongs to. */
    public static Logger getLogger(int type, String fileNamePattern, String prefix) {
        // Only the prefix names the logger, so calls with the same prefix share one whatever the
        // type or pattern.
        return getLogger(prefix);
    }

    static boolean enabled() {
        // Read once into a local, so a concurrent init cannot change it between the null check and
        // the call. Before init, logging is on.
        LoggerConfig current = config;
        return current == null || current.isLogEnabled();
    }

    static final class LogcatLogger implements Logger {
        private final String name;

        LogcatLogger(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Never throws: a null format prints "null", no arguments print the format as it is, and a
         * format that does not fit its arguments prints unformatted. Locale.ROOT keeps numbers
         * independent of the device language.
         */
        private static String format(String format, Object... args) {
            if (format == null) {
                return "null";
            }
            if (args == null || args.length == 0) {
                return format;
            }
            try {
                return String.format(Locale.ROOT, format, args);
            } catch (RuntimeException e) {
                return format;
            }
        }

        @Override
        public void debug(String format, Object... args) {
            if (enabled()) {
                Log.d(name, format(format, args));
            }
        }

        @Override
        public void info(String format, Object... args) {
            if (enabled()) {
                Log.i(name, format(format, args));
            }
        }

        @Override
        public void warn(String format, Object... args) {
            if (enabled()) {
                Log.w(name, format(format, args));
            }
        }

        /**
         * The throwable goes to Log whole, stack trace included.
         */
        @Override
        public void warn(String message, Throwable throwable) {
            if (enabled()) {
                Log.w(name, message, throwable);
            }
        }

        @Override
        public void error(String format, Object... args) {
            if (enabled()) {
                Log.e(name, format(format, args));
            }
        }

        @Override
        public void error(String message, Throwable throwable) {
            if (enabled()) {
                Log.e(name, message, throwable);
            }
        }
    }
}
