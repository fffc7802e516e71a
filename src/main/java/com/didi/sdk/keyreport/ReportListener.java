package com.didi.sdk.keyreport;

import com.didi.sdk.keyreport.unity.fromserver.ReportResult;

/**
 * Told how a report the driver sent ended: the server's answer, or null when it got none.
 */
public interface ReportListener {
    /**
     * The result is null when no answer came, so check it before reading.
     */
    void onReportResult(ReportResult result);
}
