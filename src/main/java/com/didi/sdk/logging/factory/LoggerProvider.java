/*
 * Singleton that forwards logger lookups, by name or by name plus city, to LoggerFactory. getLevel
 * reports INFO on every call.
 */
package com.didi.sdk.logging.factory;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public class LoggerProvider {

    public static LoggerProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Logger getLogger(String name) {
        return LoggerFactory.getLogger(name);
    }

    public Logger getLogger(String name, String city){
        return LoggerFactory.getLogger(name, city);
    }

    public Level getLevel() {
        return Level.INFO;
    }

    /**
     * INSTANCE is built when getInstance first touches this holder; class initialization runs
     * once, so every call returns the same object.
     */
    private static final class InstanceHolder {
        private static final LoggerProvider INSTANCE = new LoggerProvider();
    }

}
