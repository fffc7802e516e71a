package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The recorder's reports, to the registered {@link RecordServiceProvider}'s error reporter; while
 * no recorder is registered they are logged.
 */
public final class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    private final Reporter reporter = new Reporter();

    private RecordService() {
    }

    public static RecordService getInstance() {
        return INSTANCE;
    }

    /** Reports a code with a message. */
    public static final class Reporter {
        private Reporter() {
        }

        public void report(int code, String msg) {
            // The provider is looked up on every report, so one registered later is used at once.
            RecordServiceProvider provider = ServiceLoader.load(RecordServiceProvider.class).first();
            if (provider != null) {
                provider.getErrorReporter().reportMessage(code, msg);
            } else {
                // With no provider the report is only written to the log.
                Tracker.getInstance().info("RecordService", "report " + code + ": " + msg);
            }
        }

        /**
         * Log lines take the same path as reports.
         */
        public void log(int code, String msg) {
            report(code, msg);
        }
    }

    /**
     * The error, event and log reporters are one object, so all three reach the provider's error
     * reporter.
     */
    public Reporter getErrorReporter() {
        return reporter;
    }

    public Reporter getEventReporter() {
        return reporter;
    }

    public Reporter getLogger() {
        return reporter;
    }

    /** The recorder's settings, or null when no recorder is registered or it has none. */
    public RecordServiceProvider.AudioRecordConfig getRecordConfig() {
        // Looked up on each call, like the reporter's provider.
        RecordServiceProvider provider = ServiceLoader.load(RecordServiceProvider.class).first();
        return provider != null ? provider.getRecordConfig() : null;
    }
}
