/*
 * Prints log messages to standard output as "[LEVEL] message", using the same level tests as the
 * Android logger but starting at INFO, so debug and verbose output stay off until the level is
 * raised.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.logging;

public class ConsoleLogger implements Logger {
    private int level = LEVEL_INFO;

    public ConsoleLogger() {
    }

    public void debug(String message) {
        // Printed only when the level is exactly 5.
        if (this.level == LEVEL_DEBUG) {
            print("DEBUG", message);
        }
    }

    public void verbose(String message) {
        if (this.level >= LEVEL_VERBOSE) {
            print("VERBOSE", message);
        }
    }

    public void info(String message) {
        if (this.level >= LEVEL_INFO) {
            print("INFO", message);
        }
    }

    public void warn(String message) {
        if (this.level >= LEVEL_WARN) {
            print("WARN", message);
        }
    }

    public void errorWithCause(String message, Throwable cause) {
        if (this.level >= LEVEL_ERROR) {
            // The cause must be non-null, since its message is appended after a space.
            print("ERROR", message + " " + cause.getMessage());
        }
    }

    public void error(String message) {
        if (this.level >= LEVEL_ERROR) {
            print("ERROR", message);
        }

    }

    public int getLevel() {
        return this.level;
    }

    /**
     * No range check is made. At level 6, debug is not printed because it needs exactly 5, but
     * every other message is; at level 0 nothing is printed.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    private static void print(String level, String message) {
        System.out.println("[" + level + "] " + message);
    }
}
