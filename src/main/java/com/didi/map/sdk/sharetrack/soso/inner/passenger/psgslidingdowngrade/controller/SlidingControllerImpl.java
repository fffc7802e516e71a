/*
 * Turns batches of driver track points into animated sliding markers on a map. update walks each
 * driver track in a DriverUpdate. A driver not yet cached gets a new motion layer that starts at
 * the camera position. Each track's points are then pushed to that driver's layer, either queued
 * as a sequence of steps or, under the SKIP render strategy, sent as a single jump to the last
 * point. CacheState holds the known driver tracks and one layer per driver id; clear stops every
 * layer and empties both.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.controller;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingRoute;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingStep;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.DriverCollection;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.DriverTrack;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.DriverUpdate;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.RenderStrategy;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.VectorCoordinate;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.VectorCoordinateList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SlidingControllerImpl implements SlidingController {

    private BaseMap map;

    /**
     * Shared by update and clear: the drivers seen so far and one motion layer per driver id.
     */
    private CacheState cache = new CacheState();

    private String keyPrefix;

    SlidingControllerImpl(BaseMap baseMap) {
        map = baseMap;
        // The prefix comes from this instance's hashCode, so route ids from two controllers on the
        // same map differ; for hash 12345 and driver "7" the route id is "12345_7".
        keyPrefix = hashCode() + "_";
    }


    @Override
    public void update(MapCamera camera, DriverUpdate update) {

        // The whole batch runs under this object's lock, so batches from different threads are
        // processed one at a time.
        synchronized (this) {
            if (camera == null || update == null) {
                return;
            }

            DriverCollection drivers = update.getDrivers();

            if (drivers != null && drivers.size() > 0) {

                for (DriverTrack driverTrack : drivers) {
                    if (driverTrack == null) {
                        continue;
                    }

                    VectorCoordinateList trackPoints = driverTrack.getPoints();
                    if (trackPoints == null || trackPoints.isEmpty()) {
                        continue;
                    }

                    // A new list holding the same elements as the track's points, so the list that
                    // is pushed is not the track's own list object.
                    VectorCoordinateList paddedPoints = new VectorCoordinateList();

                    paddedPoints.addAll(trackPoints);


                    String driverID = driverTrack.getDriverId();

                    // A driver counts as new when the cached collection's contains does not find
                    // this track, and a layer is created only in that case.
                    boolean isInitPosition = cache.drivers.contains(driverTrack) ? false : true;
                    boolean rotatable = update.isRotatable();
                    // SKIP turns the push into a single jump to the last point instead of a queued
                    // animation.
                    boolean onlyRender = RenderStrategy.SKIP.equals(update.getRenderStrategy());

                    long demandDur = update.getDuration();

                    if (isInitPosition) {

                        VectorCoordinate coord = null;
                        if (camera != null && camera.getPosition() != null) {
                            // A new driver starts at the camera's target position, with the camera
                            // rotation as its heading and the update's timestamp, not at its first
                            // track point.
                            coord = new VectorCoordinate(camera.getPosition().latitude, camera.getPosition().longitude, camera.getRotation(), update.getTimestamp());
                        } else {
                            // With no camera position a new driver is not cached yet, so a later
                            // update still creates its layer.
                            continue;
                        }

                        cache.drivers.add(driverTrack);


                        float duration = camera.getRotation();
                        SlidingStep firstStep = new SlidingStep(coord, rotatable, duration, 0);

                        createLayer(driverID, camera, coord, rotatable, firstStep);

                    } else {
                        // Replaces the cached track with the incoming one at the same position,
                        // keeping the cached entry current.
                        int index = cache.drivers.indexOf(driverTrack);
                        cache.drivers.set(index, driverTrack);
                    }

                    // Runs for new and known drivers alike; for a new driver the points follow the
                    // first step at the camera position.
                    pushPoints(driverTrack, demandDur, rotatable, onlyRender, paddedPoints);
                }
            }
        }
    }

    @Override
    public void clear() {
        clearCache();
    }

    private String prefixKey(String key) {
        return keyPrefix + key;
    }

    private void clearCache() {
        // Nothing needs stopping when both the driver list and the layer map are empty.
        if (cache == null || cache.isEmpty()) {
            return;
        }
        cache.drivers.clear();
        Iterator<String> keyIterator = cache.layers.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingController layer = cache.layers.get(key);
            layer.stop();
            // Removal goes through the iterator so the map can shrink inside the loop without a
            // ConcurrentModificationException; each layer is stopped before it is dropped.
            keyIterator.remove();
        }
    }

    /**
     * Starts a motion layer on a route that carries the prefixed id, the start position and the
     * heading, then registers the layer under the plain driver id, which pushPoints uses to find
     * it.
     */
    private void createLayer(String driverID, MapCamera camera, VectorCoordinate coord, boolean rotatable, SlidingStep firstStep) {

        double latitude = coord.getLatitude();
        double longitude = coord.getLongitude();
        float rotate = coord.getHeading();

        com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingController layer = new com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingControllerImpl(map, camera);
        String routeId = prefixKey(driverID);

        LatLng position = new LatLng(latitude, longitude);
        SlidingRoute route = new SlidingRoute();
        route.routeId = routeId;
        route.position = position;
        // Without rotation the route heading is zero, whatever the coordinate's heading.
        if (!rotatable) {
            rotate = 0L;
        }
        route.heading = rotate;

        layer.start(route, firstStep);

        cache.layers.put(driverID, layer);
    }

    /**
     * The per-step duration is demandDuration cast to int and then divided by the point count, so
     * 3000 over 3 points gives 1000 each. If no layer is registered for the driver id, the points
     * are dropped.
     */
    private void pushPoints(DriverTrack driver, long demandDuration, boolean rotatable, boolean onlyRender, VectorCoordinateList points) {

        if (points == null || points.isEmpty()) {
            return;
        }

        if (onlyRender) {
            // only the last point is rendered, the others are skipped
            VectorCoordinate coordinate = points.get(points.size() - 1);
            String driverID = driver.getDriverId();
            com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingController layer = cache.layers.get(driverID);
            // The duration is still split across all points even though only one step is sent:
            // 3000 over 4 points gives 750.
            int DurationThousand = (int) demandDuration / (points.size());
            SlidingStep newStep = new SlidingStep(coordinate, rotatable, coordinate.getHeading(), DurationThousand);
            if (null != layer) {
                layer.jumpTo(newStep, false);
            }
        } else {
            List<SlidingStep> steps = new ArrayList<>();

            for (VectorCoordinate coordinate : points) {
                int DurationThousand = (int) demandDuration / (points.size());
                SlidingStep newStep = new SlidingStep(coordinate, rotatable, coordinate.getHeading(), DurationThousand);
                steps.add(newStep);
            }
            String driverID = driver.getDriverId();
            com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingController layer = cache.layers.get(driverID);
            if (null != layer) {
                // All steps go to the layer as one list, in track order.
                layer.enqueue(steps);
            }
        }
    }

    class CacheState {

        DriverCollection drivers;

        Map<String, com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion.SlidingController> layers;

        CacheState() {
            drivers = new DriverCollection();
            layers = new HashMap<>();
        }

        /**
         * True only when both collections are empty.
         */
        boolean isEmpty() {
            return drivers.isEmpty() && layers.isEmpty();
        }
    }
}
