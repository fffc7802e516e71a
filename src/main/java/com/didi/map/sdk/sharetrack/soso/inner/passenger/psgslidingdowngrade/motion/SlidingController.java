/*
 * Contract for driving a map marker along steps: start binds a route and thread, enqueue and
 * jumpTo feed steps, stop ends it.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import com.didi.map.outer.model.MapCamera;

import java.util.List;

public interface SlidingController {
    public void start(SlidingRoute route, SlidingStep currentStep);

    public MapCamera getMap();

    public void enqueue(List<SlidingStep> steps);

    public void jumpTo(SlidingStep step, boolean animation);

    public void stop();
}
