package com.didi.common.navigation.data;

import com.didi.common.map.model.LatLng;

/**
 * The lanes of a junction ahead, as the guidance speaks of them: the kind and priority of the
 * prompt, its text, the distance to the junction and where it is, the lane counts and the link.
 */
public class SpeakData {
    /**
     * Unset fields keep their defaults: 0 for numbers, null for text and latLng. Check latLng
     * before use.
     */
    public int type;
    public int distance;
    public int priority;
    public String text;
    public LatLng latLng;
    public int laneCount;
    public int emptyCount;
    public long linkId;
}
