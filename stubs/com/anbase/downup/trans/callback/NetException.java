/*
 * Stand-in for the download library's transfer error.
 */
package com.anbase.downup.trans.callback;

public class NetException extends Exception {
    public NetException(String message, Throwable cause) {
        super(message, cause);
    }
}
