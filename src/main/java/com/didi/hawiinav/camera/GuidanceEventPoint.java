/*
 * Mutable record of one guidance event at an intersection. update overwrites it in place from a
 * native RGDIInfo_t, while clone and copy give a shallow field-by-field duplicate that later
 * update calls on the original do not change. Every field is a primitive or an immutable String,
 * so the duplicate shares no mutable state with the original.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.RGDIInfo_t;

/**
 * 针对路口的数据
 */
public class GuidanceEventPoint implements Cloneable {

    /**
     * 事件类型
     */
    public int type;

    public int coorIdx;

    public int distanceToTarget;

    public int totalDistanceLeft;

    /**
     * 入路名
     */
    public String roadName;
    public String roadNameAlt;

    /**
     * 出路名
     */
    public String outRoadName;
    public String outRoadNameAlt;

    /**
     * 路口整数值
     */
    public int intersection;
    public int intersectionValue;

    public int reserved1;
    public int reserved2;

    public int userTag;

    public int actionLength;

    public int connectLength;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Sets type to the fixed value 1 and reads the intersection, coordinate index, road names,
     * distance and lengths; totalDistanceLeft, reserved1, reserved2 and userTag are not touched
     * and keep their earlier values.
     */
    public void update(RGDIInfo_t info) {
        this.type = 1;
        this.intersection = (int) info.getInfoDIIntersection().getIntersection();
        this.coorIdx = info.getInfoDIIntersection().getTargetPos().getCoorIdx();
        this.roadName = RouteGuidanceJniWrapper.wcharPointerToString(info.getInfoDIIntersection().getRoadName(), 64);
        // roadNameAlt and outRoadNameAlt are read from the same native names as roadName and
        // outRoadName, so each pair holds equal text after update.
        this.roadNameAlt = RouteGuidanceJniWrapper.wcharPointerToString(info.getInfoDIIntersection().getRoadName(), 64);

        this.intersectionValue = (int) info.getInfoDIIntersection().getIntersection();
        this.distanceToTarget = info.getDistanceOfVehicleToTarget();
        this.outRoadName = RouteGuidanceJniWrapper.wcharPointerToString(info.getInfoDIIntersection().getOutRoadName(), 64);
        this.outRoadNameAlt = RouteGuidanceJniWrapper.wcharPointerToString(info.getInfoDIIntersection().getOutRoadName(), 64);

        this.actionLength = (int) info.getInfoDIIntersection().getActionLength();
        this.connectLength = (int) info.getInfoDIIntersection().getConnectLength();
    }

    /**
     * Object.clone succeeds here because the class implements Cloneable; the cast is needed since
     * clone returns Object.
     */
    public GuidanceEventPoint copy() throws CloneNotSupportedException {
        return (GuidanceEventPoint) super.clone();
    }

    @Override
    public String toString() {
        return "RouteGuidanceEventPoint:" + "userTag:" + userTag + " arrowPicUrl:" + coorIdx + " intersection:" + intersection + " distance:" + distanceToTarget + " type:" + type + " totalDistanceLeft:" + totalDistanceLeft;
    }
}
