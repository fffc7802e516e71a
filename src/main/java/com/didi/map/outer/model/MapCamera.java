package com.didi.map.outer.model;

import com.didi.map.outer.map.BaseMap;

/**
 * The marker the map hands back from addMarker: a Marker that also turns by a rotate angle and
 * knows whether an animation runs on it.
 */
public class MapCamera extends Marker {

    private boolean animating;

    public MapCamera(BaseMap map, String id, MarkerOptions options) {
        super(map, id, options);
    }

    public float getRotateAngle() {
        return getRotation();
    }

    public void setRotateAngle(float angle) {
        setRotation(angle);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
