/*
 * Stand-in for the MAS quality SDK: its report settings.
 */
package com.didichuxing.mas.sdk.quality.report;

public final class ReportSettings {
    public static volatile boolean debugLogEnabled;

    private ReportSettings() {
    }
}
