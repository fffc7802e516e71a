/*
 * Holds one speed camera's data for guidance; fromCamera builds an instance from a native
 * RGDICamera_t record, and toString prints the fields for logging.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.RGDICamera_t;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.core.point.GeoPoint;

public class CameraInfo {

    public int sequence;

    public int arrowPicUrl;

    public int distance;   // 距离

    public String roadName;  // 路名

    public int kind;

    public int limitSpeed;  // 摄像头限速

    public int priority;

    public int userTag;

    public int uid;

    public String busActiveTime;

    public GeoPoint mapPoint = new GeoPoint();


    /**
     * Only kind, limitSpeed and mapPoint are copied from the native record; sequence, distance,
     * roadName and the other fields keep their defaults (0 or null) until set elsewhere.
     */
    public static CameraInfo fromCamera(RGDICamera_t camera) {
        CameraInfo cameraInfo = new CameraInfo();
        // kind stores the enum's numeric swigValue rather than the enum object.
        cameraInfo.kind = camera.getKind().swigValue();
        cameraInfo.limitSpeed = (int) camera.getLimitSpeedValue();

        cameraInfo.mapPoint = GeoUtils.toGeoPoint(camera.getTargetPos().getGeoPoint().getLng(),
                camera.getTargetPos().getGeoPoint().getLat());

        return cameraInfo;
    }

    @Override
    public String toString() {
        return "距离:" + distance + ", 路名:" + roadName + ", subType:" + kind + ", userTag:" + userTag + ", arrowPicUrl:" + arrowPicUrl + ", uid:" + uid + ", mapPoint:" + mapPoint.toString() + ", busActiveTime:" + busActiveTime;
    }
}
