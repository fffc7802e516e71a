/*
 * Mutable holder for a start time, an end time and a duration; nothing here keeps the three
 * consistent.
 */
package com.didi.nav.sdk.common.model;

public class TimingInfo {
    public long startTime;
    public long endTime;
    public long duration;
}
