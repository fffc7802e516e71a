/*
 * Pass point on a route: a RoutePoint plus its sortIndex, which keys its progress entry, and a leg
 * index that is -1 unless set.
 */
package com.didi.hawiinav.route;

/**
 * 途经点
 */
public class PassPoint extends RoutePoint {

    /**
     * 途经点在进度表中的序号
     */
    public int sortIndex;

    public int legIndex = -1;


    public PassPoint() {
        super();
    }




    /**
     * Copies the base point fields through the RoutePoint copy constructor, then both indices.
     */
    public PassPoint(PassPoint passPoint) {
        super((RoutePoint) passPoint);
        sortIndex = passPoint.sortIndex;
        legIndex = passPoint.legIndex;
    }
}
