package com.peltelin.driver.broadorder.orderpage.pojo;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * How a grab ended, from the grab request's answer (errno 0 / 15011 / 15004 / 15005) or from a
 * strive success / fail push.
 */
public class StriveOrderResult extends BaseNetResponse {

    public enum StriveOrderResultCode {
        /** grabbed */
        SUCCESS,
        /** the server is still deciding (15011) */
        WAIT,
        /** another driver got it (15004, or a fail push) */
        STRIVED_ORDER,
        /** the passenger cancelled (15005) */
        ORDER_CANCEL,
        /**
         * Anything the codes above do not cover.
         */
        OTHER
    }

    /** 1: the order goes straight to serving, no grab result is shown. */
    public int strive_type;

    /**
     * Starts as OTHER, so a result that was never classified does not read as a success.
     */
    private StriveOrderResultCode resultCode = StriveOrderResultCode.OTHER;
    private String oid;
    private String title;
    private String successTitle;
    /** True when this answers the driver's own grab rather than arriving unasked. */
    private boolean striveResult;

    public StriveOrderResultCode getResultCode() {
        return resultCode;
    }

    public void setResultCode(StriveOrderResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * Same value as getOid.
     */
    public String getOrderID() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }

    /** The text to tell the driver on success: the server's success title. */
    public String getReason() {
        return successTitle;
    }

    public boolean isStriveResult() {
        return striveResult;
    }

    public void setStriveResult(boolean striveResult) {
        this.striveResult = striveResult;
    }
}
