/*
 * Stand-in for the map SDK's map mode listener (com.didi.map.core.base.impl, not in the first commit).
 */
package com.didi.map.core.base.impl;

public interface OnMapModeListener {
    void onModeChanged(int level);
}
