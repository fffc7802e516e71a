/*
 * Stand-in for the push SDK's dispatcher (com.didi.sdk.dpush, outside code): the thread a push listener
 * is called on: the receiving thread (POSTING), the main thread, or a background thread.
 */
package com.didi.sdk.dpush.thread;

public enum ThreadMode {
    POSTING,
    MAIN,
    BACKGROUND
}
