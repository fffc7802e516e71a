/*
 * Stand-in for the MAS quality SDK's thread pools: the kinds of pool.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool;

public enum ThreadPoolType {
    CACHED,
    FIXED,
    SINGLE,
    SCHEDULED,
    CUSTOM
}
