// Stand-in for Facebook Conceal's CryptoInitializationException (native AAR, not loadable here).
package com.facebook.crypto.exception;

public class CryptoInitializationException extends Exception {
    public CryptoInitializationException(Throwable cause) {
        super(cause);
    }
}
