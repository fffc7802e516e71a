/*
 * Decides whether a coordinate lies in a configured region. The static block fills one five-vertex
 * polygon in (longitude, latitude) order, and isPointInPolygons tests a point against such
 * polygons by ray casting. The public checks go through isInRegion, which delegates to
 * isInRegionLegacy. The param-based checks accept global requests before looking at the current
 * address.
 */
package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>该类用于检查经纬度是否在开放区间中.</p>
 */
public class RegionChecker {

    // 区域多边形顶点
    private static List<Pair<Double,Double>> REGION_POLYGON = new ArrayList<>();

    /**
     * List of polygons; crossings from all of them are pooled before the parity test.
     */
    private static List<List<Pair<Double,Double>>> REGION_POLYGONS = new ArrayList<>();


    static {
        // Pair.first is longitude and Pair.second latitude, matching how isPointInPolygons reads
        // them.
        REGION_POLYGON.add(new Pair(140.522690, 45.644768));
        REGION_POLYGON.add(new Pair(149.179916, 45.644768));
        REGION_POLYGON.add(new Pair(144.785385, 35.817813));
        REGION_POLYGON.add(new Pair(130.634995, 29.343875));
        REGION_POLYGON.add(new Pair(127.470932, 32.768800));
        REGION_POLYGONS.add(REGION_POLYGON);

    }


    /**
     * <p>判断传入的经纬度是否在区域内。</p>
     * @param lng  经度
     * @param lat  纬度
     * @return 在区域内返回true，否则返回false。
     */
    public static boolean isInRegion(double lng, double lat) {
        return isInRegionLegacy(lng,lat);
    }

    /**
     * A null param gives false and a global request gives true without any coordinate check;
     * otherwise the current address decides, and a missing address gives false.
     */
    public static boolean isAddressInRegion(AddressParam addressParam) {
        if(addressParam == null){
            return false;
        }
        if(addressParam.isGlobalRequest){
            return true;
        }
        if(addressParam.currentAddress != null){
            return isInRegion(addressParam.currentAddress.lng,addressParam.currentAddress.lat);
        }
        return false;
    }

    /**
     * Same decision order as isAddressInRegion, applied to a CommonParam.
     */
    public static boolean isCommonParamInRegion(CommonParam param) {
        if(param == null){
            return false;
        }
        if(param.isGlobalRequest){
            return true;
        }
        if(param.currentAddress != null){
            return isInRegion(param.currentAddress.lng,param.currentAddress.lat);
        }
        return false;
    }


    /**
     * <p>
     *     使用射线法统计交点个数，奇数个交点表示在多边形内部.
     * <p/>
     * @param lng 经度
     * @param lat 维度
     * @param polygons 多边形组
     * @return 是否在边界内部.
     */
    private static boolean isPointInPolygons(double lng, double lat, List<List<Pair<Double,Double>>> polygons){
        // A Set, so that a crossing reached by two adjoining edges at a shared vertex counts once.
        Set<Pair<Double,Double>> intersectPoints = new HashSet<>();
        for (List<Pair<Double, Double>> ploy:polygons) {
            int pointCount = ploy.size();
            for (int i = 0; i < pointCount; i++) {
                // k wraps to 0 on the last vertex, closing the polygon.
                int k = i + 1;
                if(i == pointCount - 1){
                    k = 0;
                }

                double x1 = ploy.get(i).first;
                double x2 = ploy.get(k).first;
                double y1 = ploy.get(i).second;
                double y2 = ploy.get(k).second;

                // An edge lying entirely at or below the point's latitude cannot cross the upward
                // ray.
                if(lat >= y1 && lat >= y2){
                    continue;
                }
                double dxNext = x2 - lng;
                double dxCur = lng - x1;
                // Opposite signs mean lng lies outside the edge's longitude span.
                if(dxNext * dxCur < 0.0){
                    continue;
                }
                double dx = x2 - x1;
                // Near-vertical edges are skipped, which also avoids dividing by a near-zero dx.
                if(Math.abs(dx) < 1.0000000116860974e-07){
                    continue;
                }
                // Interpolates the edge's latitude at lng: edge (0,0)-(10,10) and point (5,2) give
                // newY = (5*10 + 5*0)/10 = 5, which is above 2, so it counts as one crossing.
                double newY = (dxCur * y2 + dxNext * y1) / dx;
                if(newY > lat && (y2 - newY) * (newY - y1) >= 0.0) {
                    intersectPoints.add(new Pair<>(lng,newY));
                }
            }
        }
        return intersectPoints.size() % 2 == 1;
    }

    /**
     * <p>
     *    当前始终返回false。
     * </p>
     * @param lng 经度
     * @param lat 维度
     * @return 是否在多边形内部.
     */
    public static boolean isInRegionLegacy(double lng, double lat){
        return false;
    }
}
