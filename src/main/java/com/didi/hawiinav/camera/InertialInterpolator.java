/*
 * Dead-reckoning thread, started by its own constructor, that walks forward through the source's
 * route points and emits synthetic positions about once a second. Between consecutive points it
 * adds evenly spaced points about interval apart to a buffer. It keeps at least five points
 * buffered and hands one to the listener on each tick. Every point carries sourceType 2, speed
 * equal to the interval and the bearing of its segment. It stops when the source runs out of
 * points or destroy is called.
 */
package com.didi.hawiinav.camera;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.MapEventInfo;

import java.util.ArrayList;

//惯性导航
public class InertialInterpolator extends Thread {
    private LocationSource2 source;
    private PointListener listener;
    /**
     * Cleared by destroy or when the source runs out of points, and checked once per tick.
     */
    private boolean running;
    /**
     * Buffer of points waiting to be emitted, used only by this thread.
     */
    private ArrayList<MapEventInfo> interpolatedPoints = new ArrayList<>();

    public InertialInterpolator(LocationSource2 source, PointListener listener) {
        super("inertial");
        this.source = source;
        this.listener = listener;
        this.running = true;

        // The thread starts inside the constructor, so the source must already answer
        // getStartIndex and the other calls.
        start();
    }

    public void destroy() {
        this.running = false;
    }

    @Override
    public void run() {
        int index = source.getStartIndex();
        GeoPoint currentPoint = source.getPointAt(index);
        if (null == currentPoint) {
            return;
        }
        // When the source has a last point, interpolation starts from it, but index still advances
        // from the start index.
        GeoPoint lastPoint = source.getLastPoint();
        if (null != lastPoint) {
            currentPoint = lastPoint;
        }
        int interval = source.getInterval();
        // A non-positive interval ends the thread at once.
        if (interval <= 0) {
            return;
        }
        long delta = System.currentTimeMillis() - source.getStartTime();
        // Catches up for time already elapsed, capped at 5. Started 3.4 s ago gives 3, so the
        // first tick drops two points and emits the third.
        int outputCount = Math.min((int) (delta / 1000), 5);

        while (running) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag; the loop goes on until running is false.
                Thread.currentThread().interrupt();
            }
            // 保持至少5个插值点待输出
            while (interpolatedPoints.size() < 5) {
                // index walks the source's points, and a null point marks the end of the route.
                index++;
                GeoPoint point2 = source.getPointAt(index);
                if (null == point2) {
                    running = false;
                    break;
                }
                interpolate(currentPoint, point2, interval);
                // Each segment starts where the previous one ended.
                currentPoint = point2;
            }
            // Once the source ends, the loop exits at its next check and discards buffered points.
            // With no listener, points stay buffered.
            if (!running || null == listener) {
                continue;
            }
            // Only the first tick can skip points; after it, outputCount is 1.
            while (outputCount > 1) {
                interpolatedPoints.remove(0);
                --outputCount;
            }
            // At least five points are buffered here, since the refill stops only at five or at
            // the route's end, and the end exits above.
            MapEventInfo point = interpolatedPoints.remove(0);
            listener.onPoint(point);
        }
    }

    private void interpolate(GeoPoint p1, GeoPoint p2, int interval) {
        // Duplicate consecutive points add nothing, and the refill loop moves on to the next
        // index.
        if (p1 == null || p2 == null || p1.equals(p2)) {
            return;
        }

        // Only the first two slots are read: distance and bearing.
        float[] float_results = new float[10];
        com.didi.map.common.utils.GeoUtils.computeDistanceAndBearing(p1.getLatitudeE6() / 1000000d,
                p1.getLongitudeE6() / 1000000d, p2.getLatitudeE6() / 1000000d,
                p2.getLongitudeE6() / 1000000d, float_results);
        float distance = float_results[0];
        float bearing = float_results[1];
        // Brings the bearing into the 0–360 range, so -30 becomes 330.
        while (bearing < 0) {
            bearing += 360;
        }

        // Truncated segment count. Distance 95 with interval 20 gives 4, which adds inner points
        // at 1/4, 2/4 and 3/4 plus the end point below. A segment shorter than interval yields
        // only its end point.
        int pointCount = (int) (distance / interval);
        if (pointCount > 0) {
            // Steps are linear in E6 degrees.
            double latSpan = p2.getLatitudeE6() - p1.getLatitudeE6();
            double lonSpan = p2.getLongitudeE6() - p1.getLongitudeE6();
            double latStep = latSpan / pointCount;
            double lonStep = lonSpan / pointCount;
            for (int i = 0; i < pointCount - 1; i++) {
                double interpolatedLat = p1.getLatitudeE6() + latStep * (i + 1);
                double interpolatedLon = p1.getLongitudeE6() + lonStep * (i + 1);
                MapEventInfo mapEvent = new MapEventInfo();
                mapEvent.sourceType = 2;
                mapEvent.speed = interval;
                mapEvent.bearing = bearing;
                mapEvent.latitude = interpolatedLat / 1000000;
                mapEvent.longitude = interpolatedLon / 1000000;
                interpolatedPoints.add(mapEvent);
            }
        }

        // The segment end is always appended, so every segment that is not a duplicate adds at
        // least one point.
        MapEventInfo mapEvent = new MapEventInfo();
        mapEvent.sourceType = 2;
        mapEvent.speed = interval;
        mapEvent.bearing = bearing;
        mapEvent.latitude = p2.getLatitudeE6() / 1000000d;
        mapEvent.longitude = p2.getLongitudeE6() / 1000000d;
        interpolatedPoints.add(mapEvent);
    }

    /**
     * 惯性埋点的数据源
     */
    public interface LocationSource2 {
        /**
         * 获取起始点索引
         *
         * @return 起始点索引
         */
        int getStartIndex();

        /**
         * 获取惯性点开始时间
         *
         * @return 起始时间戳
         */
        long getStartTime();

        /**
         * 根据索引值取位置点
         *
         * @param index 索引
         * @return 地理坐标
         */
        GeoPoint getPointAt(int index);

        /**
         * 获取最后一个位置点
         *
         * @return 地理坐标
         */
        GeoPoint getLastPoint();

        /**
         * 获取标准间隔
         *
         * @return 每个插值点的间距
         */
        int getInterval();
    }

    /**
     * Called on the interpolator thread with each emitted point.
     */
    public interface PointListener {
        /**
         * 返回位置点
         *
         * @param point Location
         */
        void onPoint(MapEventInfo point);
    }
}
