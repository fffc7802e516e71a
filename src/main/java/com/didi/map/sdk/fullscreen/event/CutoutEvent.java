package com.didi.map.sdk.fullscreen.event;

import android.graphics.Rect;

/**
 * The cutout at the top edge, posted sticky on the EventBus; the rectangle is null when there is
 * none.
 */
public class CutoutEvent {

    /**
     * Being sticky, the last event still reaches subscribers that register later.
     */
    public final Rect cutoutRect;

    public CutoutEvent(Rect cutoutRect) {
        this.cutoutRect = cutoutRect;
    }
}
