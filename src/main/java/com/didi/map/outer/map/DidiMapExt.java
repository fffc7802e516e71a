package com.didi.map.outer.map;

/**
 * Extra map calls of the navigation side, offered by maps that support them.
 */
public interface DidiMapExt {

    /** Told after the map has drawn a frame. */
    interface MapRefreshListener {
        /**
         * Runs after every drawn frame, so work here adds to each frame's cost.
         */
        void onMapRefresh();
    }

    /** Sets the one listener told after each frame; null removes it. */
    void setMapRefreshListener(MapRefreshListener listener);

    /** One link of a junction 3D model (MJO): its id, direction and length in metres. */
    class MJOLinkInfo {
        public final long linkId;
        public final int direction;
        public final int distance;

        /**
         * All fields are final and set only here, so an instance never changes.
         */
        public MJOLinkInfo(long linkId, int direction, int distance) {
            this.linkId = linkId;
            this.direction = direction;
            this.distance = distance;
        }
    }
}
