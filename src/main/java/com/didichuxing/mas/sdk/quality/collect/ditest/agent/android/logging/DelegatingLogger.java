/*
 * Passes every logging call to a replaceable target logger, which is an AndroidLogger until
 * setDelegate swaps it. Every call and the swap itself synchronize on this object, so a call
 * completes against a single target and a swap waits for calls already in progress.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.logging;

/**
 * Basic thread safe wrapper for a {@link Logger} used by {@link LogManager} to allow the
 * agent to change logging targets at runtime.
 *
 */
public class DelegatingLogger implements Logger {
    private Logger delegate = new AndroidLogger();

    public DelegatingLogger() {
        super();
    }

    /**
     * The new target keeps its own level, and the previous target's level is not carried over. A
     * null target is stored as given, after which later calls would throw.
     */
    public void setDelegate(Logger logger) {
        synchronized (this) {
            delegate = logger;
        }
    }

    public void debug(String message) {
        synchronized (this) {
            delegate.debug(message);
        }
    }

    public void info(String message) {
        synchronized (this) {
            delegate.info(message);
        }
    }

    public void verbose(String message) {
        synchronized (this) {
            delegate.verbose(message);
        }
    }

    public void warn(String message) {
        synchronized (this) {
            delegate.warn(message);
        }
    }

    public void error(String message) {
        synchronized (this) {
            delegate.error(message);
        }
    }

    public void errorWithCause(String message, Throwable cause) {
        synchronized (this) {
            delegate.errorWithCause(message, cause);
        }
    }

    /**
     * Level reads and writes go to the current target, so after a swap getLevel reports the new
     * target's level.
     */
    @Override
    public int getLevel() {
        synchronized (this) {
            return delegate.getLevel();
        }
    }

    @Override
    public void setLevel(int level) {
        synchronized (this) {
            delegate.setLevel(level);
        }
    }

}
