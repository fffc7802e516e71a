/*
 * Point on a route such as a start, end or pass point. It carries a name, description, tag and
 * integer GeoPoint position on top of BaseNode's type, with a copy constructor, copy(), a distance
 * check and equality on name, description and position.
 */
package com.didi.hawiinav.route;

import com.didi.hawaii.utils.ObjectUtils;
import com.didi.hawiinav.camera.BaseNode;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.core.point.GeoPoint;

/**
 * 路线点
 */
public class RoutePoint extends BaseNode {

    public static final int TYPE_DEFAULT = 0;
    public String                           tag = "";
    public String                           nodeName = "";
    public String                           nodeDesc = "";//描述文字
    public GeoPoint                         position;                   // 起终点等坐标


    public RoutePoint() {
        super();
    }

    /**
     * copy
     */
    public RoutePoint(RoutePoint point) {
        // A new GeoPoint is built from the source position rather than sharing the reference.
        nodeName = point.nodeName;
        nodeDesc = point.nodeDesc;
        position = new GeoPoint(point.position);

        type = point.type;
    }

    /**
     * Coordinates are cast to int, dropping any fraction; for example, 39908765.9 becomes
     * 39908765.
     */
    public RoutePoint(String name,String desc,String floor,double latitude,double lontitude,int type){
        nodeName = name;
        nodeDesc = desc;


        // 经纬度
        // 设置经纬度，int型，非double型
        position = new GeoPoint((int)latitude, (int)lontitude);


        this.type = type;
    }

    public boolean isWithin(RoutePoint point,int distance){
        // False if either position is null. Otherwise true when the distance is at most the given
        // bound, inclusive.
        if(position!= null && point.position!= null && GeoUtils.distance(this.position,point.position)<=distance ) {
            return true;
        }
        return  false;
    }

    /**
     * A null position stays null in the copy; otherwise the copy gets a new GeoPoint built from
     * it.
     */
    public RoutePoint copy() {
        RoutePoint point = new RoutePoint();
        point.tag = tag;
        point.nodeName = nodeName;
        point.nodeDesc = nodeDesc;
        if (position != null) {
            point.position = new GeoPoint(position);
        }

        return point;
    }


    @Override
    public boolean equals(Object obj) {
        // Tag and type are not compared, so points with the same name, description and position
        // are equal. Null or any non-RoutePoint returns false.
        if (obj instanceof RoutePoint) {
            RoutePoint another = (RoutePoint) obj;

            if (!ObjectUtils.isEqual(another.nodeName, nodeName)) {
                return false;
            }
            if (!ObjectUtils.isEqual(another.nodeDesc, nodeDesc)) {
                return false;
            }
            if (!ObjectUtils.isEqual(another.position, position)) {
                return false;
            }

            return true;
        }

        return false;
    }
}
