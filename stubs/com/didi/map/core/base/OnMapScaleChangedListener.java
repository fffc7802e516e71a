/*
 * Stand-in for the map SDK's scale listener (com.didi.map.core.base, not in the first commit).
 */
package com.didi.map.core.base;

public interface OnMapScaleChangedListener {

    enum ScaleChangedType {
        SCALE_CHANGED,
        SCALE_LEVEL_CHANGED
    }

    void onScaleChanged(ScaleChangedType type);
}
