/*
 * Lane guidance record for one target position, built from a native RGDILane_t by fromLane;
 * toString and toLogString give a short form and a key=value log form.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.RGDILane_t;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.core.point.GeoPoint;

public class LaneInfo {

    /**
     * 车道起始坐标点索引
     */
    public int startIndex;

    public int reserved;

    public GeoPoint point = new GeoPoint();

    public String flag;

    public String newFlag;

    /**
     * 车道线箭头属性
     */
    public String arrow;

    /**
     * 车道属性
     */
    public String property;

    public int reserved2;

    /*
     * 车道空位数量
     */
    public int emptyCount;

    public long linkId;

    /**
     * Copies the target position's coordinate index and coordinates, the lane strings, the empty
     * count and the link id; newFlag starts equal to flag, and both reserved fields are set to 0.
     */
    public static LaneInfo fromLane(RGDILane_t lane) {
        LaneInfo info = new LaneInfo();
        info.startIndex = lane.getTargetPos().getCoorIdx();
        info.reserved = 0;
        info.point = GeoUtils.toGeoPoint(lane.getTargetPos().getGeoPoint().getLng(),
                lane.getTargetPos().getGeoPoint().getLat());
        info.flag = lane.getFlag();
        info.newFlag = lane.getFlag();
        info.arrow = lane.getArrow();
        info.property = lane.getProperty();
        info.reserved2 = 0;
        info.emptyCount = lane.getEmptyCount();
        // getLinkId returns an object, so longValue turns it into the primitive stored in linkId.
        info.linkId = lane.getLinkId().longValue();
        return info;
    }

    @Override
    public String toString() {
        return "startIndex:" + startIndex + ", flag:" + flag
                + ", arrow:" + arrow;
    }

    public String toLogString() {
        return "flag=" + flag + "||newFlag=" + newFlag + "||lane=" + arrow + "||property=" + property;
    }
}
