/*
 * Turns batches of timed points into a queue of straight track segments and plays them one at a
 * time as map translate animations on the main looper. addPoints chains new segments from the last
 * queued end, the last played segment or the map's current pose, then posts MSG_ASSIGN_DURATIONS.
 * assignDurations folds and prunes short segments and splits totalDuration across the whole queue
 * by length. playNext pops the head, animateSegment starts it, and SegmentFinishCallback posts
 * MSG_FINISHED to play the next. The segments monitor guards the queue and cleared, lock guards
 * map calls, and busy keeps one animation running at a time.
 */
package com.didi.hawiinav.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.animation.AlphaAnimationOption;
import com.didi.map.outer.model.animation.AnimationSetOption;
import com.didi.map.outer.model.animation.TranslateAnimationOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆平滑移动
 *
 */
class TrackSmoother {
    /**
     * The segments.
     */
    private List<TrackSegment> segments = new ArrayList<>();
    
    /**
     * The total duration.
     */
    private int totalDuration = 10000;
    /**
     * Guards map reads and writes; SegmentFinishCallback takes it too when it snaps to a segment's
     * end.
     */
    byte [] lock = new byte[0];
    
    /**
     * The busy.
     */
    private boolean busy = false;
    
    /**
     * The last segment.
     */
    private TrackSegment previousSegment = null;
    
    /**
     * The handler.
     */
    private SmoothHandler handler = new SmoothHandler();
    
    /**
     * The cleared.
     */
    private boolean cleared = false;
    
    /**
     * The map.
     */
    MapCamera map;

    /**
     * Instantiates a new track smoother.
     *
     * @param map           the map
     */
    public TrackSmoother(MapCamera map) {
        // A null map makes addPoints ignore every batch.
        this.map = map;
    }

    /**
     * Clear.
     */
    public void clear() {
        synchronized (segments) {
            // previousSegment survives, so the next batch still chains from the last played end,
            // and cleared makes playNext jump straight to the next head segment's end.
            segments.clear();
            cleared = true;
        }
    }

    /**
     * Adds the points.
     *
     * @param points           the points
     */
    public void addPoints(List<TimedPoint> points) {
        // An empty batch or missing map queues nothing and posts no message.
        if (points == null || points.size() == 0 || map == null) {
            return;
        }
        synchronized (segments) {
            LatLng start;
            float startBearing;

        // New segments continue from the last queued end, else the last played one, else the map's
        // live position and rotation.
        if (segments.size() > 0) {
            TrackSegment lastSegment = segments.get(segments.size() - 1);
            start = lastSegment.end;
            startBearing = lastSegment.endBearing;
        } else if (previousSegment != null) {
            start = previousSegment.end;
            startBearing = previousSegment.endBearing;
        } else {
            synchronized (lock) {
            start = map.getPosition();
            startBearing = map.getRotateAngle();
            }
        }
        float bearing = startBearing;
        for (int i = 0; i < points.size(); i++) {
            TimedPoint tp = points.get(i);
            // Null points are skipped without breaking the chain, because start only advances on
            // valid points.
            if (tp == null || tp.point == null) {
                continue;
            }
            TrackSegment segment = new TrackSegment();
            segment.start = start;
            segment.startBearing = startBearing;
            segment.end = tp.point;
            // endBearing is the chord's heading from start to end, not the point's reported
            // bearing.
            segment.endBearing = GeoMath.bearing(segment.start, segment.end);
            // Length is in whatever unit DistanceUtils returns; the 10 threshold in
            // mergeShortSegments compares against this value.
            segment.length = (float) DistanceUtils.distanceBetween(start.latitude, start.longitude, tp.point.latitude, tp.point.longitude);

            // Only the last valid point's own bearing is kept, for the closing segment.
            bearing = tp.bearing;
            segments.add(segment);
            start = segment.end;
            startBearing = segment.endBearing;
        }
        // A closing segment with start equal to end, so zero length, carrying that bearing, or
        // startBearing when every point was null.
        TrackSegment segment = new TrackSegment();
        segment.start = start;
        segment.startBearing = startBearing;
        segment.end = start;
        segment.endBearing = bearing;
        segments.add(segment);
        }
        // scheduleMessage drops duplicates, so several batches arriving before the handler runs
        // cause one recomputation.
        scheduleMessage(SmoothHandler.MSG_ASSIGN_DURATIONS);
    }

    /**
     * Assign durations.
     */
    private void assignDurations() {
        synchronized (segments) {
            // A lone segment gets the whole budget; an empty queue just kicks playNext, which
            // posts MSG_FINISHED.
            if (segments.size() <= 1) {
                if (segments.size() == 1) {
                    TrackSegment segment = segments.get(0);
                    segment.skipped = false;
                    segment.duration = totalDuration;
                }
                if (!busy) {
                    scheduleMessage(SmoothHandler.MSG_PLAY_NEXT);
                }
                return;
            }

            // Every call recomputes the whole queue from zero, so all segments still waiting share
            // one totalDuration budget.
            for (int i = 0; i < segments.size(); i++) {
                segments.get(i).skipped = false;
                segments.get(i).duration = 0;
            }

            mergeShortSegments();

            // Past 5 segments, ones shorter than a fifth of the longest are folded in; past 10 the
            // cut rises to a third, then a half, then trimTail drops the front of the queue.
            if (segments.size() > 5) {
                pruneByRatio(5);
                if (segments.size() > 10) {
                    pruneByRatio(3);
                    if (segments.size() > 10) {
                        pruneByRatio(2);
                        if (segments.size() > 10) {
                            trimTail();
                        }
                    }
                }
            }

            int totalUsed = 0;
            float totalLength = 0;
            for (int i = 0; i < segments.size(); i++) {
                TrackSegment segment = segments.get(i);
                float angleDelta = GeoMath.angleDelta(segment.startBearing, segment.endBearing);
                if (segments.size() <= 3) {
                    segment.skipped = Math.abs((int) angleDelta) > 10;
                } else if (segments.size() <= 5) {
                    segment.skipped = Math.abs((int) angleDelta) > 10
                            && (i == 0 || i == segments.size() - 1);
                } else {
                    segment.skipped = Math.abs((int) angleDelta) > 10 && i == segments.size() - 1;
                }

                segment.skipped = false;
                if (segment.skipped) {
                    segment.duration = Math.abs((int) angleDelta) * 4;
                }
                totalUsed += segment.duration;
                totalLength += segment.length;
            }

            // Leftover time is split by length: with totalDuration 10000 and lengths 30, 10 and 0
            // the durations are 7500, 2500 and 0. Int truncation can leave a few units unused, and
            // a zero total length leaves every duration as set above.
            int available = totalDuration - totalUsed;
            for (int i = 0; i < segments.size(); i++) {
                TrackSegment segment = segments.get(i);
                if (totalLength != 0) {
                    segment.duration = (int) (segment.duration + available * segment.length / totalLength);
                }
            }
        }

        // While a segment is animating, MSG_FINISHED picks up the recomputed queue instead.
        if (!busy) {
            scheduleMessage(SmoothHandler.MSG_PLAY_NEXT);
        }
    }

    /**
     * Merge short segments.
     */
    private void mergeShortSegments() {
        // Scanning back from the second-to-last keeps removals from shifting unvisited indices and
        // never removes the closing segment.
        for (int i = segments.size() - 2; i >= 0; i--) {
            TrackSegment segment = segments.get(i);
            // A segment under 10 length units that turns by more than 10 degrees is folded into a
            // neighbour; the int cast means a 10.9-degree turn does not count.
            if (segment.length < 10
                    && Math.abs((int) GeoMath.angleDelta(segment.startBearing,
                            segment.endBearing)) > 10) {
                // The first segment has no predecessor, so its successor takes over its start; any
                // other extends its predecessor to its end with bearing and length recomputed.
                if (i == 0) {
                    TrackSegment first = segments.get(1);
                    first.start = segment.start;
                    first.startBearing = segment.startBearing;
                    first.length = (float) DistanceUtils.distanceBetween(first.start.latitude, first.start.longitude,
                            first.end.latitude, first.end.longitude);
                } else {
                    TrackSegment prev = segments.get(i - 1);
                    prev.end = segment.end;
                    prev.endBearing = GeoMath.bearing(prev.start, prev.end);
                    prev.length = (float) DistanceUtils.distanceBetween(prev.start.latitude, prev.start.longitude,
                            prev.end.latitude, prev.end.longitude);
                }
                segments.remove(i);
            }
        }
    }

    /**
     * Trim tail.
     */
    private void trimTail() {
        // Recomputes segment size-10 to start at the queue's first start, then removes indices
        // size-10 down to 0.
        TrackSegment segment = segments.get(segments.size() - 10);
        segment.start = segments.get(0).start;
        segment.startBearing = segments.get(0).startBearing;
        segment.length = (float) DistanceUtils.distanceBetween(segment.start.latitude, segment.start.longitude,
                segment.end.latitude, segment.end.longitude);
        for (int i = segments.size() - 10; i >= 0; i--) {
            segments.remove(i);
        }
    }

    /**
     * Prune by ratio.
     *
     * @param ratio           the ratio
     */
    private void pruneByRatio(int ratio) {
        // Threshold example: longest 100 with ratio 5 removes every segment under 20. Unlike
        // mergeShortSegments the scan starts at the last element, so a zero-length closing segment
        // is under any positive threshold and is folded into its predecessor.
        float max = maxSegmentLength();

        for (int i = segments.size() - 1; i >= 0; i--) {
            TrackSegment segment = segments.get(i);
            if (segment.length < max / ratio) {
                if (i == 0) {
                    TrackSegment first = segments.get(1);
                    first.start = segment.start;
                    first.startBearing = segment.startBearing;
                    first.length = (float) DistanceUtils.distanceBetween(first.start.latitude, first.start.longitude,
                            first.end.latitude, first.end.longitude);
                } else {
                    TrackSegment prev = segments.get(i - 1);
                    prev.end = segment.end;
                    prev.endBearing = GeoMath.bearing(prev.start, prev.end);
                    prev.length = (float) DistanceUtils.distanceBetween(prev.start.latitude, prev.start.longitude,
                            prev.end.latitude, prev.end.longitude);
                }
                segments.remove(i);
            }
        }
    }

    /**
     * Max segment length.
     *
     * @return the float
     */
    private float maxSegmentLength() {
        // Needs a non-empty queue, since get(0) throws otherwise; assignDurations calls it only
        // with more than 5 segments.
        float max = segments.get(0).length;
        for (int i = 0; i < segments.size(); i++) {
            if (max < segments.get(i).length) {
                max = segments.get(i).length;
            }
        }
        return max;
    }

    /**
     * Smoothly move camera to position.
     */
    private void playNext() {

        // busy is set before popping, so no second animation starts until a MSG_FINISHED clears
        // it.
        if (busy) {
            return;
        }

        busy = true;

        TrackSegment segment;
        synchronized (segments) {
            do {
                // An empty queue still posts MSG_FINISHED so busy is cleared.
                if (segments.size() == 0) {
                    scheduleMessage(SmoothHandler.MSG_FINISHED);
                    return;
                }

                segment = segments.remove(0);
                // Remembered so the next batch chains from this segment's end.
                previousSegment = segment;
            } while (segment == null);

            // After clear, the first segment taken is applied instantly without animation, and
            // MSG_FINISHED moves on to the rest.
            if (cleared) {
                synchronized (lock) {
                    if(map != null){
                        map.setRotateAngle(segment.endBearing);
                        map.setPosition(segment.end);
                    }
                }
                scheduleMessage(SmoothHandler.MSG_FINISHED);
                cleared = false;
                return;
            }
        }

        animateSegment(segment.end, segment.endBearing, segment.duration);
    }

    /**
     * Animate a track segment.
     *
     * @param target           the target
     * @param bearing           the bearing
     * @param duration           the duration
     */
    private void animateSegment(LatLng target, float bearing, int duration) {
        // A zero duration, as a zero-length segment gets from the length split, skips the segment
        // without moving or rotating the map.
        if (target == null || map == null || duration <= 0) {
            scheduleMessage(SmoothHandler.MSG_FINISHED);
            return;
        }

        AnimationSetOption option = new AnimationSetOption(true);
        synchronized (lock) {
            // Rotation is applied at once; only the position is animated over duration.
            map.setRotateAngle(bearing);
        }
        option.addAnimation(new TranslateAnimationOption(target));
        option.addAnimation(new AlphaAnimationOption(1f, 1f));
        option.setDuration(duration);

        map.setAnimation(option);

        SegmentFinishCallback callback = new SegmentFinishCallback(this, bearing, target);
        // The listener is set before startAnimation; on finish it snaps the map to the exact
        // bearing and target and posts MSG_FINISHED.
        map.setAnimationListener(callback);
        map.startAnimation();
    }

    /**
     * Schedules an asynchronous handling of the specified what tag.
     *
     * @param what           the what
     */
    final void scheduleMessage(int what) {
        // A message already pending with the same code is not posted again; posting works from any
        // thread since the handler runs on the main looper.
        if (!handler.hasMessages(what)) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * The Class SmoothHandler.
     */
    private class SmoothHandler extends Handler {

        /**
         * The Constant MSG_PLAY_NEXT.
         */
        public static final int MSG_PLAY_NEXT = 1;

        /**
         * The Constant MSG_FINISHED.
         */
        public static final int MSG_FINISHED = 2;

        /**
         * The Constant MSG_ASSIGN_DURATIONS.
         */
        public static final int MSG_ASSIGN_DURATIONS = 3;

        /**
         * Instantiates a new smooth handler.
         */
        public SmoothHandler() {
            // Every message, and so every change of busy, is handled on the main thread.
            super(Looper.getMainLooper());
        }

        /*
         * (non-Javadoc)
         * @see android.os.Handler#handleMessage(android.os.Message)
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PLAY_NEXT:
                    playNext();
                    break;
                case MSG_FINISHED:
                    // With an empty queue the smoother stays idle until assignDurations posts
                    // MSG_PLAY_NEXT.
                    busy = false;
                    synchronized (segments) {
                        if (segments.size() > 0) {
                            playNext();
                        }
                    }
                    break;
                case MSG_ASSIGN_DURATIONS:
                    assignDurations();
                    break;
            }
        }
    }

    /**
     * The Class TrackSegment.
     */
    private class TrackSegment {

        /**
         * The start.
         */
        public LatLng start;
        
        /**
         * The end.
         */
        public LatLng end;
        
        /**
         * The start bearing.
         */
        public float startBearing;
        
        /**
         * The end bearing.
         */
        public float endBearing;
        
        /**
         * The length.
         */
        public float length;

        /**
         * The duration.
         */
        public int duration;
        
        /**
         * The skipped.
         */
        public boolean skipped;
    }
}
