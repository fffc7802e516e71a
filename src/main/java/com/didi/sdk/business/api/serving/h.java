package com.didi.sdk.business.api.serving;

import androidx.annotation.Nullable;

/**
 * The order serving callback that ServingService hands out: whether serving takes over a cancel
 * (a()), and the callback that a taken-over cancel answers through.
 */
public interface h {
    boolean a();

    /**
     * cancelCallback may be null, so implementations must accept a call without one.
     */
    void a(@Nullable a_2 cancelCallback);

    /**
     * Answered when a cancel that the serving callback took over is done.
     */
    interface a_2 {
    }
}
