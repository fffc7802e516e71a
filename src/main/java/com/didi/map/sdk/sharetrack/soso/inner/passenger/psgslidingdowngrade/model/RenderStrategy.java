package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model;

/**
 * How an update is shown: sliding through every point, or skipping to the last one.
 */
public enum RenderStrategy {
    /**
     * Each point of the update is drawn in turn, in list order.
     */
    SLIDE,
    /**
     * The points in between are dropped and only the last one of the update is shown.
     */
    SKIP
}
