package com.didi.flp.data_structure;

/**
 * A virtual road link between two consecutive network fixes, a candidate state of the HMM matcher
 * that works on network locations. Keyed by linkId in the matcher's link map.
 */
public class LinkCandidate {
    public String linkId;
    /**
     * start and end are held by reference, not copied, so NetLocation.setTimeStamp on them changes
     * this link too.
     */
    public NetLocation start;
    public NetLocation end;
    /** bearing from start to end in degrees, -1 when undefined */
    public float bearing;
    /** time of the fix that created the link */
    public long timeStamp;

    public LinkCandidate(String linkId, NetLocation start, NetLocation end, float bearing, long timeStamp) {
        this.linkId = linkId;
        this.start = start;
        this.end = end;
        this.bearing = bearing;
        this.timeStamp = timeStamp;
    }
}
