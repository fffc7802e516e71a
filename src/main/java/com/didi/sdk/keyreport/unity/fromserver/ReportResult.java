package com.didi.sdk.keyreport.unity.fromserver;

import java.io.Serializable;

/**
 * The server's answer to a report: errno 0 and the id it gave the report.
 */
public class ReportResult implements Serializable {
    /**
     * Starts at -1, so a response without errno never reads as success.
     */
    public int errno = -1;
    public String errmsg;
    public String report_id;
}
