/*
 * Plain settings object read by the GestureManager constructor; after construction, only changes
 * to enabled still have an effect, through isConfigEnabled.
 */
package com.didi.hawaii.gesture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GestureConfig {
    /** 新手势是否启用 */
    public boolean enabled = false;
    /**  多手指手势指针分组情况 {@see GestureManager#setPointerGroups(java.util.List)} */
    public List<Set<Integer>> pointerGroups = new ArrayList<>();
    public boolean applyThresholds = false;
}
