package com.didi.map.sug.business.data;

import java.util.List;

/**
 * The text-search answer: the places matching the query.
 */
public class QueryAddress {

    public int errno;
    public String errmsg;
    /**
     * Nothing here fills the list: handle null and empty before taking a place.
     */
    public List<POI> result;
}
