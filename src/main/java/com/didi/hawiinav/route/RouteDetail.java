/*
 * Describes a route by type, tag, key, names, destination address, start and end nodes that may
 * each hold several points, and attached NaviInfo data. equals compares the scalar fields and
 * strings first, then walks both node lists element by element.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.camera.NaviInfo;

import java.util.ArrayList;

public class RouteDetail  extends RouteBase {
    /**
     * equals calls equals on the other object's strings directly, so these fields must stay
     * non-null.
     */
    public int routeType = 0;
    public String routeTag = "";
    public String routeKey = "";
    public boolean isNavigable = false;
    public int segmentCount = 0;
    public String startName = "";
    public String endName = "";

   /**
     * 起点，可能是多点
     */
    public ArrayList<IndexedRoutePoint> startNodes;

    /**
     * 终点，可能是多点
     */
    public ArrayList<IndexedRoutePoint> endNodes;
    /**
     * 目的地地址
     */
    public String destAddress = "";



    /**
     * Set only through setRouteData and not part of equals.
     */
    private NaviInfo routeData;

    @Override
    public boolean equals(Object obj) {

        // Null or any other type falls back to Object identity equality.
        if (obj == null || !(obj instanceof RouteDetail)) {
            return super.equals(obj);
        }
        RouteDetail another = (RouteDetail) obj;

        if (another.routeType != routeType) {
            return false;
        }

        if (another.segmentCount != segmentCount) {
            return false;
        }

        if (another.roadClass != roadClass) {
            return false;
        }

        if (!another.destAddress.equals(destAddress)) {
            return false;
        }
        if (!another.routeKey.equals(routeKey)) {return false;}
        if (!another.endName.equals(endName)) {return false;}
        if (!another.startName.equals(startName)) {return false;}
        if (!another.naviHint.equals(naviHint)) {return false;}

        // Lists are compared only when both sides are non-null; otherwise this step passes. For
        // example, null against a two-point list does not cause a mismatch.
        if (another.startNodes != null && startNodes != null) {
            if (another.startNodes.size() != startNodes.size()) {
                return false;
            }
            for (int i = 0; i < another.startNodes.size(); ++i) {
                IndexedRoutePoint obj1 = another.startNodes.get(i);
                IndexedRoutePoint obj2 = startNodes.get(i);
                // A null element matches only a null at the same position.
                if (obj1 == null && obj2 == null) {
                    continue;
                }
                if (obj1 == null || obj2 == null) {
                    return false;
                }
                // nodeName must be non-null here. RoutePoint.equals then compares name,
                // description and position, but not index.
                if (!obj1.nodeName.equals(obj2.nodeName)) {
                    return false;
                }
                if (!obj1.equals(obj2)) {
                    return false;
                }
            }
        }

        // Uses the same rules as the start nodes.
        if (another.endNodes != null && endNodes != null) {
            if (another.endNodes.size() != endNodes.size()) {
                return false;
            }
            for (int i = 0; i < another.endNodes.size(); ++i) {
                IndexedRoutePoint obj1 = another.endNodes.get(i);
                IndexedRoutePoint obj2 = endNodes.get(i);
                if (obj1 == null && obj2 == null) {
                    continue;
                }
                if (obj1 == null || obj2 == null) {
                    return false;
                }
                if (!obj1.nodeName.equals(obj2.nodeName)) {
                    return false;
                }
                if (!obj1.equals(obj2)) {
                    return false;
                }
            }
        }

        return true;
    }

    public void setRouteData(NaviInfo routeData) {
        this.routeData = routeData;
    }


}
