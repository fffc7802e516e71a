package com.didi.navi.outer.navigation;

import android.graphics.Bitmap;

import com.didi.map.outer.model.LatLng;

/**
 * The lanes of a junction ahead: the kind and priority of the prompt, its text, the distance to
 * the junction and where it is, the lane counts and the road link.
 */
public class LaneInfo {
    /**
     * This is a plain carrier with public fields. Unset numbers stay 0, and text, latLng,
     * mapPoint, lane and laneBitmap stay null until the guidance fills them.
     */
    public int type;
    public int distance;
    public int priority;
    public String text;
    public LatLng latLng;
    public int laneCount;
    public int emptyCount;
    public long linkId;
    /** The route point the junction starts at, and where it is on the map. */
    public int startIndex;
    public LatLng mapPoint;
    /** The lanes as the guidance codes them, and their picture. */
    public int flag;
    public String lane;
    public Bitmap laneBitmap;
}
