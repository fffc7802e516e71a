package com.didi.map.sug.business.data;

import java.util.List;

/**
 * The reverse-geocode answer: the places at a point, nearest first.
 */
public class ReverseAddress {

    public int errno;
    public String errmsg;
    /**
     * Nearest first, so index 0 is the closest place; the list may be null.
     */
    public List<POI> result;
}
