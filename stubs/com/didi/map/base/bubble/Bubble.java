/*
 * Stand-in for the map SDK's bubble overlay (com.didi.map.base.bubble, not in the first commit): the
 * rectangles a bubble can show, each with the resource description its bitmap is built from.
 */
package com.didi.map.base.bubble;

import java.util.ArrayList;
import java.util.List;

public class Bubble {
    /** One shape of the bubble and what its bitmap is made of. */
    public static class OverlayRect {
        public BaseBubbleBitmapOpt resourcePaths;

        public OverlayRect(BaseBubbleBitmapOpt resourcePaths) {
            this.resourcePaths = resourcePaths;
        }
    }

    private final List<OverlayRect> overlayRects = new ArrayList<>();

    public void addOverlayRect(OverlayRect rect) {
        overlayRects.add(rect);
    }

    public OverlayRect getOverlayRect(int id) {
        return id >= 0 && id < overlayRects.size() ? overlayRects.get(id) : null;
    }
}
