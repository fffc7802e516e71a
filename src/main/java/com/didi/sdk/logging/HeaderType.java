package com.didi.sdk.logging;

/**
 * What a logger writes at the head of each line.
 */
public enum HeaderType {
    /**
     * Logger's default header type; its default setHeaderType ignores the value given.
     */
    NONE,
    SHORT,
    FULL
}
