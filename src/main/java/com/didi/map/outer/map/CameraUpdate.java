package com.didi.map.outer.map;

import com.didi.map.outer.model.CameraPosition;

/**
 * A change of the camera, worked out against the camera and the view it applies to.
 */
public abstract class CameraUpdate {

    /** The camera after this update, from the current camera of the map. */
    public abstract CameraPosition apply(BaseMap map, CameraPosition current);
}
