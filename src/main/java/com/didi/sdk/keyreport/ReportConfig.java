package com.didi.sdk.keyreport;

/**
 * Settings of the key report.
 */
public final class ReportConfig {
    /** Logs the report's steps as errors, so they show in a release log. */
    public static boolean forceLog = false;

    /**
     * Only static settings live here, so no instance is made.
     */
    private ReportConfig() {
    }
}
