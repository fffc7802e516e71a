/*
 * Turns camera descriptors into a timed list of CameraStep entries and feeds them to a
 * CameraAnimator through a CameraQueue, which reads and consumes the shared steps list and
 * immediate flag under the same lock. enqueue adds a single zero-length step and sets immediate,
 * so the queue hands out only the newest step. enqueueAll keeps the still-valid pending steps and
 * chains the new descriptors after them, starting from the executor's current camera when nothing
 * is pending. It then drops out-of-order indices and spreads the given duration across the steps
 * by distance. Both end by calling pause(), which wakes the animator to read the new list.
 */
package com.didi.hawiinav.camera;

import com.didi.map.common.utils.AngleUtils;
import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

import java.util.ArrayList;
import java.util.List;

public class AutoCameraManager {

    private OnMapAutoCameraExecutor executor;
    private CameraSource queue;
    private CameraAnimator scheduler;
    /**
     * Pending steps in play order; CameraQueue removes from the front or clears the list, always
     * while holding lock.
     */
    List<CameraStep> steps = new ArrayList<>();
    /**
     * Zero-length array used only as the monitor shared with CameraQueue for steps and immediate.
     */
    byte[] lock = new byte[0];
    /**
     * Set by enqueue and cleared by CameraQueue.currentDescriptor once it has handed out the
     * newest step.
     */
    boolean immediate;

    public AutoCameraManager(OnMapAutoCameraExecutor exec, CameraListener listener) {
        queue = new CameraQueue(this);
        this.executor = exec;
        scheduler = new CameraAnimator(exec, queue, listener);
    }

    /**
     * The animator is reset before the pending steps are cleared.
     */
    public void reset() {
        scheduler.reset();
        synchronized (lock) {
            steps.clear();
        }
    }

    public void resume() {
        // Stops the animator's loop; CameraController.reset calls this right after reset().
        scheduler.stopLoop();;
    }

    public void pause() {
        // Wakes the animator; both enqueue methods call this after changing steps, outside the
        // lock.
        scheduler.wakeUp();
    }

    public void enqueue(MapAutoCameraDescriptor descriptor) {
        if(descriptor == null || descriptor.center == null)return;
        synchronized (lock) {
            // An end time just before now means this target is never scheduled in the future.
            descriptor.endTime = System.currentTimeMillis() - 1;
            CameraStep step = new CameraStep();
            step.from = descriptor;
            // from and to are the same descriptor, so the step has no travel and its distance
            // stays 0.
            step.to = descriptor;
            steps.add(step);
            immediate = true;
        }
        pause();
    }

    public void enqueueAll(List<MapAutoCameraDescriptor> camera, long duration) {
        // A zero duration leaves nothing to divide, so the call returns with the pending steps
        // unchanged.
        if (camera == null || camera.size() == 0 || duration == 0) return;
        synchronized (lock) {
            List<CameraStep> newStep = new ArrayList<>();
            MapAutoCameraDescriptor last = null;
            // Pending steps whose target has a center are kept in order, and last ends as the
            // final kept target, so new steps continue from it.
            for (int i = 0; i < steps.size(); i++) {
                CameraStep step = steps.get(i);
                if (step == null || step.to == null || step.to.center == null) {
                    continue;
                }
                newStep.add(step);
                last = step.to;
            }
            // With nothing pending, the first new step starts from the map's current camera.
            if (last == null && executor != null) {
                last = executor.getContextParam();
            }
            for (int i = 0; i < camera.size(); i++) {
                MapAutoCameraDescriptor descriptor = camera.get(i);
                if(descriptor == null || descriptor.center == null) {
                    continue;
                }
                CameraStep step = new CameraStep();
                step.from = last;
                step.to = descriptor;
                // Without a start center the distance stays 0 here; assignTimes fills in the start
                // and recomputes it.
                if (last != null && last.center != null) {
                    step.distance = DistanceUtils.distanceBetween(last.center.latitude, last.center.longitude,
                            descriptor.center.latitude, descriptor.center.longitude);
                }
                newStep.add(step);
                last = step.to;
            }
            // On either failure the method returns before steps is replaced and without waking the
            // animator.
            if(!sanitizeSteps(newStep)) {
                return;
            }
            if(!assignTimes(newStep, duration)) {
                return;
            }
            // The list is swapped wholesale under lock, so CameraQueue never sees a half-built
            // list.
            steps.clear();
            steps = newStep;
        }
        pause();
    }

    /**
     * Walks backwards from the last step, removing steps without a target center. Once a negative
     * index is met, every earlier step is removed, while the negative one itself stays. Because
     * maxIdx starts at the last step's own index, the first iteration already finds index >=
     * maxIdx, so isUnordered becomes true whenever that index is non-negative. If the last index
     * is negative, for example -1, only the last step is left. Returns true when at least one step
     * remains.
     */
    private boolean sanitizeSteps(List<CameraStep> newSteps) {
        if(newSteps == null || newSteps.size() < 1) {
            return false;
        }
        // A single step is accepted without checking its target.
        if(newSteps != null && newSteps.size() == 1) {
            return true;
        }
        CameraStep last = newSteps.get(newSteps.size()-1);
        if(last == null || last.to == null || last.to.center == null) {
            return false;
        }
        int maxIdx = last.to.index;
        boolean isUnordered = false;
        boolean hasError = false;
        for(int i = newSteps.size()-1; i >= 0; i--) {
            if(hasError) {
                newSteps.remove(i);
                continue;
            }
            CameraStep sd = newSteps.get(i);
            if(sd == null || sd.to == null || sd.to.center == null) {
                newSteps.remove(i);
                continue;
            }
            if(maxIdx >=0 && isUnordered == false) {
                if(sd.to.index >= maxIdx) {
                    isUnordered = true;
                }
                if(isUnordered == false) {
                    maxIdx = sd.to.index;
                }
            }
            if(sd.to.index < 0) {
                hasError = true;
            }
        }

        if(isUnordered) {
            // Forward filter that keeps each step whose index is not below the last kept one;
            // indices 3, 5, 4, 6 keep 3, 5, 6.
            List<CameraStep> tobeAdded = new ArrayList<>();
            CameraStep pre = null;
            for(int i = 0; i < newSteps.size(); i++) {
                CameraStep sd = newSteps.get(i);
                if(pre == null || pre.to.index <= sd.to.index) {
                    tobeAdded.add(sd);
                    pre = sd;
                }
            }
            newSteps.clear();
            for(int i = 0; i < tobeAdded.size(); i++) {
                newSteps.add(tobeAdded.get(i));
            }
        }
        return newSteps.size()>0;
    }

    /**
     * First pass: fills each missing start with the previous target, or the map's current camera
     * for the first step. It sets each distance, points each target's rotateAngle along its own
     * leg and sums totalDistance. Second pass: gives each step an endTime from now, in proportion
     * to its share of the distance. Returns false only for an empty list, a zero duration or a
     * last step without a target center.
     */
    private boolean assignTimes(List<CameraStep> newSteps, long duration) {
        if(newSteps.size() == 0 || duration ==0) {
            return false;
        }
        CameraStep lastStep = newSteps.get(newSteps.size()-1);
        if(lastStep == null || lastStep.to == null || lastStep.to.center == null) {
            return false;
        }
        // The requested final heading is saved before the loop overwrites rotateAngle with leg
        // headings.
        float lastAngle = lastStep.to.rotateAngle;
        MapAutoCameraDescriptor lastCamera = executor != null ? executor.getContextParam() : null;
        float totalDistance = 0;
        float lastDegree = 0;
        boolean hasSkipped = false;
        for(int i = 0; i < newSteps.size(); i++) {
            CameraStep sd = newSteps.get(i);
            if(sd == null) continue;
            if(sd.from == null || sd.from.center == null){
                sd.from = lastCamera;
                // A step with no usable start gets distance 0 and does not advance lastCamera or
                // lastDegree.
                if(sd.from == null || sd.from.center == null) {
                    sd.distance = 0;
                    continue;
                }
            }
            if(sd.to == null || sd.to.center == null) {
                sd.distance = 0;
                continue;
            }
            // A step whose start and target centers are equal keeps its own heading and adds
            // nothing to totalDistance.
            if(sd.to.center.equals(sd.from.center)) {
                sd.distance = 0;
            }
            else {
                sd.distance = DistanceUtils.distanceBetween(sd.from.center.latitude, sd.from.center.longitude,
                        sd.to.center.latitude, sd.to.center.longitude);
                if(sd.distance <10 ) { // under 10 m: reuse the previous heading where possible
                    // hasSkipped turns true once any earlier step has passed through the loop, so
                    // lastDegree holds that step's heading. Before that, a start equal to
                    // lastCamera (by equals) keeps its own angle.
                    if(hasSkipped) {
                        sd.to.rotateAngle = lastDegree;
                    }
                    else {
                        if(sd.from.equals(lastCamera)) sd.to.rotateAngle = sd.from.rotateAngle;
                        else sd.to.rotateAngle = bearing(sd.from.center, sd.to.center);
                    }
                } else {
                    sd.to.rotateAngle = bearing(sd.from.center, sd.to.center);
                }
                totalDistance += sd.distance;
            }

            lastCamera = sd.to;
            lastDegree = sd.to.rotateAngle;
            hasSkipped = true;
        }
        // If the leg headings replaced the requested final heading, a zero-distance step is
        // appended that turns a clone of the last target back to that heading.
        if(lastAngle != lastStep.to.rotateAngle) {
            CameraStep extra = new CameraStep();
            extra.from = lastStep.to;
            extra.to = extra.from.clone();
            extra.to.rotateAngle = lastAngle;
            extra.distance = 0;
            newSteps.add(extra);
        }
        lastStep = newSteps.get(newSteps.size()-1);
        long aniTime = 0;
        if(lastStep != null && lastStep.distance == 0 && lastStep.from != null && lastStep.to != null
                && lastStep.from.rotateAngle != lastStep.to.rotateAngle) {
            // Turn time is 4 ms per degree of the absolute normalized angle difference; a
            // 30-degree difference gives 120 ms.
            aniTime = (long) (Math.abs(AngleUtils.normalizeAngle(lastStep.to.rotateAngle - lastStep.from.rotateAngle)) * 4d);
        }
        // The turn time is taken out of the time shared by distance and added back to the final
        // step below.
        long effectiveTime = duration - aniTime;
        long startTime = System.currentTimeMillis();
        for(int i = 0; i < newSteps.size(); i++) {
            CameraStep step = newSteps.get(i);
            // When nothing moves, every step ends at the current time.
            if(totalDistance == 0) {
                step.to.endTime = startTime;
            }
            else {
                double percent = step.distance;
                // With duration 10000 ms, no turn step and legs of 30 m and 70 m, the end times
                // are now+3000 and now+10000.
                long millis = (long) (effectiveTime * step.distance /totalDistance);
                step.to.endTime = startTime + millis;
            }
            // End times accumulate, so each step ends after the one before it.
            startTime = step.to.endTime;
        }
        if(aniTime > 0) {
            lastStep.to.endTime += aniTime;
        }
        return true;
    }

    /**
     * Heading in degrees clockwise from north, taken from raw latitude and longitude differences:
     * north gives 0, east 90, south 180 and west -90. Returns 0 when either point is null.
     */
    public float bearing(LatLng start, LatLng end) {
        if(start == null || end == null) {
            return 0;
        }
        double lat = end.latitude - start.latitude;
        double lng = end.longitude - start.longitude;
        return (float)(90d - (Math.atan2(lat, lng)/ Math.PI * 180d));
    }

    /**
     * One leg of the camera path: from and to are descriptors and distance is in meters, 0 for
     * zero-length or unresolved legs. Only AutoCameraManager can create one.
     */
    class CameraStep {
        public MapAutoCameraDescriptor from;
        public MapAutoCameraDescriptor to;
        public double distance;

        private CameraStep() {
        }
    }
}
