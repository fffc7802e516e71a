/*
 * Tests whether a point lies inside a polygon with the even-odd ray-casting rule on screen
 * coordinates. The LatLng overloads project every vertex and the query point to screen pixels
 * through the map's projection, then hand the points to the list overload, which turns them into
 * an array for the core loop. Null or empty input returns false before any work is done.
 */
package com.didi.common.map.geo;

import android.graphics.PointF;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Polygon;

import java.util.ArrayList;
import java.util.List;

public class PolygonUtils {
    /**
     * 点是否在图形内部
     * @param points 多边形点列表
     * @param pt 点
     */
    public static boolean containsPoint(List<PointF> points, PointF pt) {
        if (MatchWorker.isEmpty(points) || pt == null) {
            return false;
        }
        return containsPoint(points.toArray(new PointF[points.size()]), pt);
    }

    /**
     * 点是否在图形内部
     * @param points 多边形点列表
     * @param pt 点
     */
    public static boolean containsPoint(PointF[] points, PointF pt)
    {
        int i;
        int j;
        boolean containsFlag = false;
        // j trails i and starts at the last vertex, so the closing edge from last to first is also
        // tested. For the square (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the edges
        // at x=0 and x=10 cross y=5, and only 5<10 holds, so the flag flips once and the result is
        // true.
        for (i = 0, j = points.length - 1; i < points.length; j = i++)
        {
            // The edge's endpoints must be on opposite sides of pt.y. This also rules out
            // horizontal edges, so the division below never has a zero denominator.
            if (((points[i].y > pt.y) != (points[j].y > pt.y))
                    && (pt.x < (points[j].x - points[i].x)
                    * (pt.y - points[i].y) / (points[j].y - points[i].y)
                    + points[i].x))
            {
                containsFlag = !containsFlag;
            }
        }
        return containsFlag;
    }

    /**
     * 点是否在图形内部
     * @param map 地图
     * @param polygon 多边形
     * @param pt 点
     */
    public static boolean containsLatLng(Map map, Polygon polygon, LatLng pt)
    {
        if (polygon==null) {
            return false;
        }
        return containsLatLng(map, polygon.getPoints(), pt);
    }

    /**
     * 点是否在图形内部
     * @param map 地图
     * @param points 多边形点列表
     * @param pt 点
     */
    public static boolean containsLatLng(Map map, List<LatLng> points, LatLng pt)
    {
        if (MatchWorker.isEmpty(points) || pt == null) {
            return false;
        }
        List<PointF> tmp = new ArrayList<>();
        for (LatLng latLng : points) {
            // Null vertices are skipped, so the polygon is formed from the remaining points only.
            if (latLng != null) {
                tmp.add(map.getProjection().toScreenPoint(latLng));
            }
        }

        // The result depends on the map's projection at call time.
        return containsPoint(tmp, map.getProjection().toScreenPoint(pt));
    }
}
