/*
 * Turns position updates along a NaviRoute into camera moves. Each update after the first builds
 * descriptors for the route points passed since the last update, each turned toward the next
 * point, plus one for the current position. It hands them to AutoCameraManager to be played over
 * lagFactor seconds. The first update after setRoute, immediate updates and jumps too long to
 * animate go through jumpTo, which queues a single immediate step. lastIndex and lastCenter
 * remember where the previous update ended, and setRoute clears them.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.outer.util.NavGlobalFlags;

import java.util.ArrayList;
import java.util.List;

public class CameraController {

    private AutoCameraManager cameraManager;
    private NaviRoute route;
    private boolean initialized = false;
    private int lastIndex = -1;
    private LatLng lastCenter = null;
    /**
     * Also sets the largest distance that is animated rather than jumped: lagFactor times 200
     * meters, which is 2000 m for the default of 10.
     */
    private int lagFactor = 10;// seconds

    public CameraController(MapCamera mapCamera, PointListener listener) {
        // ControllerCallback forwards each finished camera step to the given PointListener.
        cameraManager = new AutoCameraManager(new MapCameraExecutor(mapCamera),
                new ControllerCallback(this, listener));
    }

    public synchronized void setLagFactor(int second) {
        lagFactor = second;
    }

    public synchronized void setRoute(NaviRoute route) {
        // An empty route is ignored and the previous route and state are kept.
        if(route == null || route.geoPoints == null
                || route.geoPoints.size() == 0) {
            return;
        }
        this.route = route;
        lastIndex = -1;
        lastCenter = null;
        initialized = false;
    }

    public synchronized void updateCamera(int curIndex, LatLng curCenter, float curAngle, boolean immediate) {
        // Updates that move backwards (lastIndex > curIndex) or point past the route end are
        // dropped.
        if(curIndex < 0 || curCenter == null
                || lastIndex > curIndex || route == null || route.geoPoints == null
                || route.geoPoints.size() == 0
                || curIndex > route.geoPoints.size() -1 ) {
            return;
        }
        if(immediate) {
            jumpTo(curIndex, curCenter, curAngle);
            return;
        }
        if(initialized == false) {
            jumpTo(curIndex, curCenter, curAngle);
            initialized = true;
            return;
        }
        // Falls back to the route's first point when no earlier index is known.
        if(lastIndex < 0) {
            lastIndex = 0;
            lastCenter = NavGlobalFlags.toLatLng(route.geoPoints.get(0));
        }
        if(lastCenter == null) {
            lastCenter = NavGlobalFlags.toLatLng(route.geoPoints.get(lastIndex));
            if(lastCenter == null) {
                return;
            }
        }
        // On the same route segment, the update is skipped unless the new position is at least 0.1
        // m farther from the segment's start point than the last one. For example, 5.0 m then 5.05
        // m is skipped.
        if(lastCenter != null && lastIndex == curIndex
                && curIndex <= route.geoPoints.size() -1 ) {
            LatLng lastRoutePoint = NavGlobalFlags.toLatLng(route.geoPoints.get(curIndex));
            float dis = (float) DistanceUtils.distanceBetween(curCenter.latitude, curCenter.longitude,
                    lastRoutePoint.latitude, lastRoutePoint.longitude);
            float dis2 = (float) DistanceUtils.distanceBetween(lastCenter.latitude,
                    lastCenter.longitude,
                    lastRoutePoint.latitude,
                    lastRoutePoint.longitude);
            if(dis2 + 0.1 > dis) {
                return;
            }
        }
        List<MapAutoCameraDescriptor> list = new ArrayList<>();
        float disAll = 0;
        LatLng preCent = lastCenter;
        LatLng nextCent = lastCenter;
        // 把线路上的camera点沿着线路调度
        if(lastIndex + 1 <= curIndex) {
            LatLng cent = NavGlobalFlags.toLatLng(route.geoPoints.get(lastIndex + 1));
            disAll += (float) DistanceUtils.distanceBetween(
                    preCent.latitude,
                    preCent.longitude,
                    cent.latitude,
                    cent.longitude
            );
            for(int i = lastIndex + 1; i <= curIndex && i+1 <= route.geoPoints.size() -1; i++) {
                 nextCent = NavGlobalFlags.toLatLng(route.geoPoints.get(i+1));;
                MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
                descriptor.index = i;
                descriptor.center = cent;
                descriptor.rotateAngle = BearingUtil.computeBearing(cent, nextCent);
                list.add(descriptor);

                disAll += (float) DistanceUtils.distanceBetween(
                        cent.latitude,
                        cent.longitude,
                        nextCent.latitude,
                        nextCent.longitude
                );
                cent = nextCent;
            }
            // nextCent ends as the last point reached: point curIndex+1 when it exists, or point
            // lastIndex+1 if the loop did not run.
            nextCent = cent;
        }
        if(nextCent != null && curCenter != null) {
            float spaceDisAll = (float) DistanceUtils.distanceBetween(nextCent.latitude,
                    nextCent.longitude,
                    curCenter.latitude,
                    curCenter.longitude);
            // Jumps instead when the whole path is longer than lagFactor*200 m.
            if(disAll + spaceDisAll > lagFactor * 200 ) {
                list.clear();
                jumpTo(curIndex, curCenter, curAngle);
                return;
            }
            MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
            descriptor.index = curIndex;
            descriptor.center = curCenter;
            descriptor.rotateAngle = curAngle;
            list.add(descriptor);
        }

        // The path is spread over lagFactor seconds in milliseconds; 10 gives 10000 ms.
        cameraManager.enqueueAll(list, lagFactor * 1000L);
        lastIndex = curIndex;
        lastCenter = curCenter;
    }

    /**
     * Records the target as the new starting point for the next updateCamera. Its endTime is
     * replaced inside enqueue.
     */
    public void jumpTo(int index, LatLng point, float direction) {
        lastIndex = index;
        lastCenter = point;
        MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
        descriptor.center = lastCenter;
        descriptor.index = lastIndex;
        descriptor.rotateAngle = direction;
        descriptor.endTime = System.currentTimeMillis();
        cameraManager.enqueue(descriptor);
    }

    /**
     * Only the camera queue is reset; route, lastIndex and initialized keep their values.
     */
    public synchronized void reset() {
        cameraManager.reset();
        cameraManager.resume();
    }
}
