/*
 * Shared error constants: the keys under which a response carries its error number and error
 * message, and the numeric error codes that callers compare.
 */
package com.peltelin.driver.errcode;

public interface ErrorCodes {
    public static final String ERRNO_KEY = "errno";
    public static final String ERRMSG_KEY = "errmsg";
    public static final int ERRCODE_13059 = 13059;
    public static final int ERRCODE_15000 = 15000;
    public static final int ERRCODE_15011 = 15011;
    public static final int ERRCODE_15004 = 15004;
    public static final int ERRCODE_15005 = 15005;
    public static final int ERRCODE_13004 = 13004;
    public static final int ERRCODE_110002 = 110002;
    public static final int ERRCODE_13021 = 13021;
}
