package com.didi.aoe.core;

/**
 * A failure of the model SDK, e.g. a model archive entry outside its directory.
 */
public class AoeException extends Exception {

    public AoeException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so its stack trace survives.
     */
    public AoeException(String message, Throwable cause) {
        super(message, cause);
    }
}
