/*
 * Mutable options for a navigation request. The route, traffic and guide byte arrays start null,
 * caching starts on with an empty key, and forceRefresh starts false.
 */
package com.didi.navi.outer.order;

import com.didi.navi.core.model.event.IndexRange;
import com.didi.navi.core.model.event.TrafficEvent;

import java.util.List;

public class NaviRequestOptions {
    public List<IndexRange> segments;
    public byte[] routeBytes = null;
    public byte[] trafficBytes = null;
    public byte[] guideBytes = null;
    public List<Integer> routeIds;
    public List<TrafficEvent> trafficEvents;
    public boolean useCache = true;
    public String cacheKey = "";
    public int requestType = 0;
    public long timestamp;
    public boolean needTraffic;
    public int mapType;
    public boolean forceRefresh = false;

}
