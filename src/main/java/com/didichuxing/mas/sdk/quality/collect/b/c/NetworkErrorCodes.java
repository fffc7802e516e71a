/*
 * Maps a Throwable to a numeric error code in the 1000 range. classify tests
 * MalformedURLException, UnknownHostException, SocketTimeoutException and ConnectException before
 * the general IOException. All four are IOException subclasses and would otherwise be reported as
 * IO_EXCEPTION. Anything else, including null, yields UNKNOWN.
 */
package com.didichuxing.mas.sdk.quality.collect.b.c;

import android.text.TextUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetworkErrorCodes {

    public static final int UNKNOWN = 1000;
    public static final int UNKNOWN_HOST = 1001;
    public static final int CONNECT_EXCEPTION = 1002;
    public static final int TIMEOUT = 1003;
    public static final int CONNECT_TIMEOUT = 1004;
    public static final int SSL_TIMEOUT = 1005;
    public static final int READ_TIMEOUT = 1006;
    public static final int WRITE_TIMEOUT = 1007;
    public static final int WRITE_TIMEOUT_ALT = 1007;
    public static final int RESERVED_1008 = 1008;
    public static final int MALFORMED_URL = 1009;
    public static final int IO_EXCEPTION = 1010;

    public static final int ERROR_CODE_2200 = 2200;
    /**
     * The keywords are lower-case to match the lower-cased exception message.
     */
    private static final String CONNECT_KEYWORD = "connect";
    private static final String READ_KEYWORD = "read";
    private static final String WRITE_KEYWORD = "write";
    private static final String SSL_KEYWORD = "ssl";

    public static int classify(Throwable ioException) {
        int errorCode;
        if (ioException instanceof MalformedURLException) {
            errorCode = MALFORMED_URL;
        } else if (ioException instanceof UnknownHostException) {
            errorCode = UNKNOWN_HOST;
        } else if (ioException instanceof SocketTimeoutException) {
            errorCode = TIMEOUT;
            // A timeout is refined by keywords in its lower-cased message, checked in the order
            // connect, ssl, read, write, and the first match wins. "Read timed out after connect"
            // gives CONNECT_TIMEOUT 1004 and "SSL handshake timed out" gives SSL_TIMEOUT 1005. A
            // message that is empty or has none of the keywords stays TIMEOUT 1003.
            if (!TextUtils.isEmpty(ioException.getMessage())) {
                String errorMsg = ioException.getMessage().toLowerCase();
                if (errorMsg.contains(CONNECT_KEYWORD)) {
                    errorCode = CONNECT_TIMEOUT;
                } else if (errorMsg.contains(SSL_KEYWORD)) {
                    errorCode = SSL_TIMEOUT;
                } else if (errorMsg.contains(READ_KEYWORD)) {
                    errorCode = READ_TIMEOUT;
                } else if (errorMsg.contains(WRITE_KEYWORD)) {
                    errorCode = WRITE_TIMEOUT;
                }
            }
        } else if (ioException instanceof ConnectException) {
            errorCode = CONNECT_EXCEPTION;
        } else if (ioException instanceof IOException) {
            errorCode = IO_EXCEPTION;
        } else {
            errorCode = UNKNOWN;
        }
        return errorCode;
    }

}
