/*
 * Stand-in for the map SDK's logger factory (com.didi.hawaii.log.LoggerFactory): hands out a
 * logcat-backed Logger; the file name pattern is not used.
 */
package com.didi.hawaii.log;

public class LoggerFactory {
    public static Logger getLogger(int type, String fileNamePattern, String prefix) {
        return new Logger(prefix);
    }
}
