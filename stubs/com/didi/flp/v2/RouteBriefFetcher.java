/*
 * Stand-in for the native road-tile reader. The road data it serves is what was loaded with
 * {@link #load}: the links with a segment whose bounding box touches the asked block, up to the given count.
 * Block bounds are degrees times 1e6 (see GeoMath.getBlockBounds).
 */
package com.didi.flp.v2;

import com.didi.flp.data_structure.LinkBrief;

import java.util.ArrayList;
import java.util.List;

public class RouteBriefFetcher {
    private static volatile LinkBrief[] roads = new LinkBrief[0];

    public static void load(LinkBrief[] links) {
        roads = links == null ? new LinkBrief[0] : links.clone();
    }

    public LinkBrief[] fetch(int minLon, int minLat, int maxLon, int maxLat, int maxCount) {
        List<LinkBrief> out = new ArrayList<>();
        for (LinkBrief l : roads) {
            if (out.size() >= maxCount) {
                break;
            }
            for (int i = 0; i + 1 < l.geoPreLinkCnt; i++) {
                // a segment whose bounding box overlaps the block
                double lon1 = l.geoPreLink[i].lon * 1e6, lon2 = l.geoPreLink[i + 1].lon * 1e6;
                double lat1 = l.geoPreLink[i].lat * 1e6, lat2 = l.geoPreLink[i + 1].lat * 1e6;
                if (Math.max(lon1, lon2) >= minLon && Math.min(lon1, lon2) <= maxLon
                        && Math.max(lat1, lat2) >= minLat && Math.min(lat1, lat2) <= maxLat) {
                    out.add(l);
                    break;
                }
            }
        }
        return out.toArray(new LinkBrief[0]);
    }

    public LinkBrief[] fetchBriefs(int minLon, int minLat, int maxLon, int maxLat, int maxCount) {
        return fetch(minLon, minLat, maxLon, maxLat, maxCount);
    }
}
