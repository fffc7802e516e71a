/*
 * Stand-in for the native FLP models (the program's native library is not rebuilt). It keeps the
 * contracts the Java side reads: predictObs a likelihood in (0, 1] whose -ln is the heading-weighted
 * cost already in the features, calcTransProbability a [pre][cur] table of the straight-line metres
 * between the links, predictQuality a score in [0, 1] from the distance to the best road.
 */
package com.didi.flp.v2;

import com.didi.flp.data_structure.LinkBrief;
import com.didi.flp.util.GeoMath;

public class JniUtils {

    public static float predictObs(float[] features) {
        // feature 9: the on-link adjusted, heading-weighted distance cost
        return (float) Math.exp(-Math.max(0, features[9]));
    }

    public static int[][] calcTransProbability(LinkBrief[] links, long[] preIds, long[] curIds) {
        int[][] table = new int[preIds.length][curIds.length];
        for (int i = 0; i < preIds.length; i++) {
            LinkBrief pre = find(links, preIds[i]);
            for (int j = 0; j < curIds.length; j++) {
                LinkBrief cur = find(links, curIds[j]);
                if (pre == null || cur == null || pre.geoPreLinkCnt == 0 || cur.geoPreLinkCnt == 0) {
                    table[i][j] = Integer.MAX_VALUE / 2;
                } else {
                    table[i][j] = (int) GeoMath.distance(pre.geoPreLink[0].lon, pre.geoPreLink[0].lat,
                            cur.geoPreLink[0].lon, cur.geoPreLink[0].lat);
                }
            }
        }
        return table;
    }

    public static float predictQuality(float[] features) {
        // feature 0: distance to the best matching road; no road means no verdict
        if (features[0] < 0) {
            return 0;
        }
        return features[0] <= 30 ? 1 : 0;
    }

    private static LinkBrief find(LinkBrief[] links, long id) {
        for (LinkBrief l : links) {
            if (l != null && l.linkId == id) {
                return l;
            }
        }
        return null;
    }
}
