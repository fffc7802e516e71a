// Stand-in for the VDR (dead-reckoning) fusion engine: it keeps what route guidance tells it.
package com.didi.flp;

import android.content.Context;

import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The sensor fusion that keeps positions in tunnels. Route guidance hands it the matched segment,
 * the planned link, the slope, the tunnel settings and the tunnel shape points.
 */
public class VdrManager {

    private static VdrManager instance;

    private int matchedSegment = -1;
    private VDRLinkInfo linkInfo;
    private int slopeRange;
    private boolean tunnelEnabled;
    private Map<String, String> tunnelConfig = new HashMap<>();
    private GeoPoint[] tunnelPoints;

    public static synchronized VdrManager getInstance(Context context) {
        if (instance == null) {
            instance = new VdrManager();
        }
        return instance;
    }

    public synchronized void setMatchedSegment(int segment) {
        matchedSegment = segment;
    }


    public synchronized void setLinkInfo(VDRLinkInfo info) {
        linkInfo = info;
    }


    public synchronized void setSlopeRange(int range) {
        slopeRange = range;
    }

    @SuppressWarnings("unchecked")
    public synchronized void setTunnelConfig(boolean enabled, HashMap config) {
        tunnelEnabled = enabled;
        tunnelConfig = config == null ? new HashMap<String, String>() : new HashMap<String, String>(config);
    }


    public synchronized void setTunnelPoints(GeoPoint[] points) {
        tunnelPoints = points;
    }
}
