/*
 * Discards every message and ignores level changes. getLevel always reports 5 (DEBUG), so anyone
 * reading the level sees the most verbose setting even though nothing is written.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.logging;

/**
 * When this logger is active no logging occurs.
 *
 */
public class NullLogger implements Logger {

    @Override
    public int getLevel() {
        return LEVEL_DEBUG;
    }

    @Override
    public void setLevel(int level) {

    }

    @Override
    public void debug(String message) {

    }

    @Override
    public void errorWithCause(String message, Throwable cause) {

    }

    @Override
    public void verbose(String message) {

    }

    @Override
    public void info(String message) {

    }

    @Override
    public void warn(String message) {

    }

    @Override
    public void error(String message) {

    }

}
