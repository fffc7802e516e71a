package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.RectF;

import com.didi.hawaii.mapsdkv2.view.MapTask2;
import com.didi.map.outer.map.Projection;
import com.didi.map.outer.model.LatLngBounds;

import java.util.concurrent.Callable;

/**
 * Answers the ground the marker's icon covers: the corners of its screen rect on the map.
 */
class BoundsQueryTask extends MapTask2 implements Callable<Object> {
    final MarkerOverlay owner;

    BoundsQueryTask(MarkerOverlay owner) {
        this.owner = owner;
    }

    /**
     * Does nothing; the work is done in call.
     */
    @Override
    public void run() {
    }

    @Override
    public Object call() {
        RectF rect = (RectF) new ScreenRectQueryTask(owner).call();
        Projection projection = owner.mapContext.getHost().getMap().getProjection();
        // All four corners are taken because, on a rotated or tilted map, two corners do not bound
        // the icon's ground.
        return LatLngBounds.builder()
                .include(projection.fromScreenLocation(rect.left, rect.top))
                .include(projection.fromScreenLocation(rect.right, rect.top))
                .include(projection.fromScreenLocation(rect.right, rect.bottom))
                .include(projection.fromScreenLocation(rect.left, rect.bottom))
                .build();
    }
}
