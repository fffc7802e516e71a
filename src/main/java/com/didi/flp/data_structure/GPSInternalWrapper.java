package com.didi.flp.data_structure;

import android.location.Location;

import com.didi.flp.util.GeoMath;
import com.didi.vdr.entity.DidiVDRLocation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One GPS fix in the fusion buffer with the state of both matchers: the network-location matcher
 * (String link ids: obsMatrix, transMatrix, viterbi, matchLink, fused, fusion_lon/lat) and the
 * road-network matcher (Long link ids: point2Links, obsMatrix_, transMatrix_, viterbi_, matchLink_,
 * fused_, fusion_lon_/lat_). Coordinates are converted by GeoMath.convertLonLat; times are seconds.
 */
public class GPSInternalWrapper {
    public double lon;
    public double lat;
    public float speed;
    /** -1 when the fix has no bearing */
    public float bearing;
    public float accuracy;
    public long timeStamp;
    public float locDirection;

    /** VDR heading (-1 none), 1 when it is present, and the VDR turn since the last fix (361 none) */
    public float vdrAngle = -1.0F;
    public float isVdrAngle = 0;
    public float vdrAngleChange = 361.0F;

    /**
     * These road features start at -1 until assigned.
     */
    public float dists50 = -1.0F;
    public float dists80 = -1.0F;
    public float verticalDist50 = -1.0F;
    public float angleDiffs50 = -1.0F;
    public float angleDiffs80 = -1.0F;
    public float planCount;
    public boolean isContainMainSideRoad;

    public boolean standalone;
    /** offset kept between the raw fix and the fused point, metres */
    public float retainDist = 10.0F;
    public int flpSource4Statistics;

    // network-location matcher
    public Map<String, Float> obsMatrix = new ConcurrentHashMap<>();
    /**
     * Like every map here, this is a ConcurrentHashMap, so a null link id or null score throws
     * NullPointerException on put.
     */
    public Map<String, Map<String, Float>> transMatrix = new ConcurrentHashMap<>();
    public Map<String, Float> viterbi = new ConcurrentHashMap<>();
    public LinkCandidate matchLink;
    public LinkCandidate smoothLink;
    public boolean fused;
    public int smoothCount;
    public double fusion_lon;
    public double fusion_lat;
    public boolean isRestrain;

    // road-network matcher
    public Map<Long, LinkProjection> point2Links = new ConcurrentHashMap<>();
    public Map<Long, Float> obsMatrix_ = new ConcurrentHashMap<>();
    public Map<Long, Map<Long, Float>> transMatrix_ = new ConcurrentHashMap<>();
    public Map<Long, Float> viterbi_ = new ConcurrentHashMap<>();
    /**
     * Boxed, so it is null while no link is set.
     */
    public Long matchLink_;
    public boolean fused_;
    public int smoothCount_;
    public double fusion_lon_;
    public double fusion_lat_;

    public GPSInternalWrapper(Location location, DidiVDRLocation vdrLocation, long vdrTime) {
        // Only lon and lat are converted. Speed, bearing and accuracy are kept as the Location
        // gives them.
        double[] lonLat = GeoMath.convertLonLat(location.getLongitude(), location.getLatitude());
        lon = lonLat[0];
        lat = lonLat[1];
        speed = location.getSpeed();
        bearing = location.hasBearing() ? location.getBearing() : -1.0F;
        accuracy = location.getAccuracy();
        // Milliseconds become whole seconds, truncated: 12,345 ms gives 12.
        timeStamp = location.getTime() / 1000;
        locDirection = bearing;
        // Both fused positions start at the converted raw fix, so a fix that is never fused still
        // has a position.
        fusion_lon = fusion_lon_ = lon;
        fusion_lat = fusion_lat_ = lat;
        // A VDR fix counts only when it belongs to this second.
        if (vdrLocation != null && vdrLocation.a != null && Math.abs(vdrTime / 1000 - timeStamp) <= 1) {
            // vdrTime/1000 truncates like timeStamp. A vdrTime of 12,999 ms gives 12, one second
            // from a 13 s fix, so it counts; 11,999 ms gives 11 and does not.
            vdrAngle = vdrLocation.a[0];
            isVdrAngle = 1;
            // a[1] is read only when the array has it. Otherwise vdrAngleChange keeps 361.
            if (vdrLocation.a.length > 1) {
                vdrAngleChange = vdrLocation.a[1];
            }
        }
    }
}
