/*
 * Resource options for a camera bubble that add a path count fixed at construction.
 * CameraBubbleBitmapLoader reads this count to choose between one asset and two joined ones.
 */
package com.didi.hawiinav.camera;

import com.didi.map.base.bubble.BaseBubbleBitmapOpt;

public class CameraBubbleOpt extends BaseBubbleBitmapOpt {

    private final int pathCount;

    public CameraBubbleOpt(long length, String name, int pathCount) {
        super(name, length);
        this.pathCount = pathCount;
    }

    public int getPathCount() {
        return pathCount;
    }

    @Override
    public String getResourcePaths() {
        return super.toString() + "camera|";
    }
}
