/*
 * Stand-in for the Omega tracking SDK: a record too large to send; it is dropped.
 */
package com.didichuxing.omega.sdk.common.transport;

import java.io.IOException;

public class FileTooLargeException extends IOException {
    public FileTooLargeException(String message) {
        super(message);
    }
}
