/*
 * Stand-in for the location SDK (a device): why a location could not be had.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class LocationError {
    public static final int ERROR_NO_PERMISSION = 101;
    public static final int ERROR_NO_PROVIDER = 102;

    private final int errNo;
    private final String errMessage;

    public LocationError(int errNo, String errMessage) {
        this.errNo = errNo;
        this.errMessage = errMessage;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getErrMessage() {
        return errMessage;
    }

    @Override
    public String toString() {
        return errNo + " " + errMessage;
    }
}
