package com.didi.flp.v2.fusion;

import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.LinkCandidate;
import com.didi.flp.data_structure.NetLocation;
import com.didi.flp.util.GeoMath;
import com.didi.flp.util.LocationOutlierFilter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the recent network fixes (oldest first, times in seconds) and the virtual links between
 * consecutive ones, the candidate states of the network-location matcher. Outliers (see
 * LocationOutlierFilter) are dropped; fixes older than 120 s behind the newest are forgotten with
 * their links.
 */
class LinkMatcher {
    /**
     * Times are in seconds, so 120 means two minutes behind the newest fix.
     */
    private static final long WINDOW = 120;
    private final LocationOutlierFilter outlierFilter = new LocationOutlierFilter();
    private List<NetLocation> netLocations = new CopyOnWriteArrayList<>();
    private Map<String, LinkCandidate> linkMap = new ConcurrentHashMap<>();

    void addNetLocation(NetLocation netLocation, List<GPSInternalWrapper> gpsBuffer) {
        if (outlierFilter.isOutlier(netLocation)) {
            return;
        }
        NetLocation last = netLocations.isEmpty() ? null : netLocations.get(netLocations.size() - 1);
        // A fix not newer than the last one is dropped. This keeps the list strictly increasing
        // and every link id unique.
        if (last != null && last.getTimeStamp() >= netLocation.getTimeStamp()) {
            return;
        }
        netLocations.add(netLocation);
        if (last != null) {
            // The id is the start and end timestamps, e.g. fixes at 100 and 105 give "100-105".
            String id = last.getTimeStamp() + "-" + netLocation.getTimeStamp();
            float bearing = (float) GeoMath.bearing(last.getLon(), last.getLat(), netLocation.getLon(), netLocation.getLat());
            linkMap.put(id, new LinkCandidate(id, last, netLocation, bearing, netLocation.getTimeStamp()));
        }
        // Removing while looping is fine because a CopyOnWriteArrayList iterator walks a snapshot.
        for (NetLocation old : netLocations) {
            if (netLocation.getTimeStamp() - old.getTimeStamp() > WINDOW) {
                netLocations.remove(old);
            }
        }
        // A link is dropped once its start is more than 120 s old. With the newest fix at 300, a
        // link starting at 179 goes and one at 180 stays.
        for (Map.Entry<String, LinkCandidate> e : linkMap.entrySet()) {
            if (netLocation.getTimeStamp() - e.getValue().start.getTimeStamp() > WINDOW) {
                linkMap.remove(e.getKey());
            }
        }
    }

    Map<String, LinkCandidate> getLinkMap() {
        return linkMap;
    }

    List<NetLocation> getNetLocations() {
        return netLocations;
    }
}
