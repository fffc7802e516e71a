package com.didi.sdk.keyreport.unity;

/**
 * The server's answer to a verification: errno 0, and what to tell the driver.
 */
public class VerificationEventResult {
    /**
     * Starts at -1, so a response without errno never reads as success.
     */
    public int errno = -1;
    public String errmsg;
    public String missionErrormsg;
    public String toastString;
}
