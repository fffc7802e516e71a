package com.didi.sdk.business.api.serving;

import androidx.annotation.Nullable;

/**
 * The order serving callback that ServingService hands out: whether serving takes over a cancel,
 * and the callback that a taken-over cancel answers through.
 */
public interface ServingCallback {
    boolean takesOverCancel();

    /**
     * Accepts null, as the annotation allows.
     */
    void setCancelCallback(@Nullable CancelCallback cancelCallback);

    /**
     * Answered when a cancel that the serving callback took over is done.
     */
    interface CancelCallback {
    }
}
