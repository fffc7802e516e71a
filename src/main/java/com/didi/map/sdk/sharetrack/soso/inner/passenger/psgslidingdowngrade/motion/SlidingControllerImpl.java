/*
 * Moves a map marker (a MapCamera) through a queue of SlidingSteps, one animation per step, on its
 * own HandlerThread. enqueue, jumpTo and stop only post messages to SlidingHandler, so queue
 * changes and step choice run on that thread in arrival order. Each MSG_NEXT takes the oldest step
 * and picks either a combined rotate-and-move or a rotate-then-move animation from the size of the
 * turn. The animation's end callback posts MSG_NEXT again, forming a chain that halts when the
 * queue is empty. The callback classes touch map and handler under mapLock and handlerLock, and
 * start must run before the other calls do anything.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.animation.AlphaAnimationOption;
import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.map.outer.model.animation.AnimationSetOption;
import com.didi.map.outer.model.animation.RotateAnimationOption;
import com.didi.map.outer.model.animation.TranslateAnimationOption;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.VectorCoordinate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SlidingControllerImpl implements SlidingController {
    /**
     * Steps waiting to run, oldest first; the constructor replaces it with a synchronized
     * LinkedList, on which remove(0) in MSG_NEXT does not shift the rest.
     */
    private List<SlidingStep> pendingSteps = new ArrayList<>();
    private SlidingStep currentStep;
    private SlidingRoute route;
    private BaseMap mapController;

    /**
     * Marker camera shared with the end callbacks, which touch it under mapLock.
     */
    MapCamera map;
    final Object mapLock = new Object();
    /**
     * Held while MSG_STOP clears handler and while a callback checks handler and posts to it, so
     * those two steps don't interleave.
     */
    final Object handlerLock = new Object();

    private HandlerThread handlerThread;
    Handler handler;

    /**
     * True while a step's animation chain runs; read and written only inside SlidingHandler.
     */
    private boolean moving;

    public SlidingControllerImpl(BaseMap mapController, MapCamera map) {
        pendingSteps = Collections.synchronizedList(new LinkedList<SlidingStep>());
        this.mapController = mapController;
        this.map = map;
    }

    @Override
    public void start(SlidingRoute route, SlidingStep currentStep) {
        this.route = route;
        this.currentStep = currentStep;

        //ensure single slidingMessageQueue
        if (null != handlerThread) {
            handlerThread.quit();
        }
        // The previous looper is quit first, which drops its pending messages, so only the new
        // handler takes calls.
        handlerThread = new HandlerThread("Thread_" + route.routeId);
        handlerThread.start();
        // Blocks until the started thread has prepared its looper.
        final Looper threadLooper = handlerThread.getLooper();
        handler = new SlidingHandler(threadLooper);
    }

    @Override
    public MapCamera getMap() {
        return map;
    }

    @Override
    public void enqueue(List<SlidingStep> steps) {
        // Before start, or after MSG_STOP has cleared handler, the steps are dropped.
        if (handler != null) {
            handler.obtainMessage(SlidingHandler.MSG_ENQUEUE, steps).sendToTarget();
        }
    }

    @Override
    public void jumpTo(SlidingStep step, boolean animation) {
        if (handler != null) {
            // The flag travels as arg1 (1 animated, 0 not) and the step as obj.
            handler.obtainMessage(SlidingHandler.MSG_JUMP, animation ? 1 : 0, 0, step).sendToTarget();
        }
    }

    @Override
    public void stop() {
        if (handler != null) {
            // Posted like the other calls, so it is handled after any messages already queued.
            handler.obtainMessage(SlidingHandler.MSG_STOP).sendToTarget();
        }
    }

    /**
     * Translates the marker to point over duration ms while the alpha stays at 1;
     * SlidingMoveEndCallback then sets the final position and posts MSG_NEXT. Does nothing without
     * a map.
     */
    void moveTo(LatLng point, int duration) {
        if (map == null) {
            return;
        }
        AnimationOption translateAnimationOption = new TranslateAnimationOption(point);
        translateAnimationOption.setDuration(duration);
        AnimationOption alphaAnimationOption = new AlphaAnimationOption(1, 1);
        alphaAnimationOption.setDuration(duration);
        AnimationSetOption animationSetOption = new AnimationSetOption(true);
        animationSetOption.addAnimation(translateAnimationOption);
        animationSetOption.addAnimation(alphaAnimationOption);
        animationSetOption.setDuration(duration);

        map.setAnimation(animationSetOption);
        map.setAnimationListener(new SlidingMoveEndCallback(this, point));
        map.startAnimation();
    }

    /**
     * Rotates and moves to {@code point} in a single animation, then asks for the next step.
     */
    private void animateMove(LatLng point, float bearing, float rotateTo, int duration) {
        if (null == point || map == null) {
            return;
        }
        AnimationOption rotateAnimationOption = new RotateAnimationOption(bearing, rotateTo, 0, 0, -1);
        rotateAnimationOption.setDuration(duration);
        AnimationOption translateAnimationOption = new TranslateAnimationOption(point);
        translateAnimationOption.setDuration(duration);
        AnimationOption alphaAnimationOption = new AlphaAnimationOption(1, 1);
        alphaAnimationOption.setDuration(duration);
        AnimationSetOption animationSetOption = new AnimationSetOption(true);
        animationSetOption.addAnimation(rotateAnimationOption);
        animationSetOption.addAnimation(translateAnimationOption);
        animationSetOption.addAnimation(alphaAnimationOption);
        animationSetOption.setDuration(duration);
        map.setAnimation(animationSetOption);
        // Rotation, move and alpha run together over the same duration; SlidingRotateEndCallback
        // then sets the final heading and position and posts MSG_NEXT.
        map.setAnimationListener(new SlidingRotateEndCallback(this, rotateTo, point));
        map.startAnimation();
    }

    /**
     * Rotates first; the move to {@code point} follows once the rotation has finished.
     */
    private void rotateThenMove(LatLng point, float bearing, float rotateTo, int duration) {
        if (null == point || null == map) {
            return;
        }
        // A pair of zero angles is how MSG_NEXT marks a step that must not rotate: the rotation is
        // reset to 0 and only the move is animated.
        if (bearing == 0 && rotateTo == 0) {
            map.setRotation(rotateTo);
            moveTo(point, duration);
        } else {
            int delta = (int) HeadingUtils.angleDelta(bearing, rotateTo);
            // 4 ms per degree of the short turn: 90 degrees takes 360 ms, and SlidingTurnCallback
            // moves in the step's duration minus that.
            int rotateDuration = Math.abs(delta) * 4;
            AnimationOption rotateAnimationOption = new RotateAnimationOption(bearing, rotateTo, 0, 0, -1);
            rotateAnimationOption.setDuration(rotateDuration);
            AnimationOption alphaAnimationOption = new AlphaAnimationOption(1, 1);
            alphaAnimationOption.setDuration(rotateDuration);
            AnimationSetOption animationSetOption = new AnimationSetOption(true);
            animationSetOption.addAnimation(rotateAnimationOption);
            animationSetOption.addAnimation(alphaAnimationOption);
            animationSetOption.setDuration(rotateDuration);
            map.setAnimation(animationSetOption);
            map.setAnimationListener(new SlidingTurnCallback(this, rotateTo, point, duration, rotateDuration));
            map.startAnimation();
        }
    }

    /**
     * Runs on the handler thread, one message at a time; every read and write of pendingSteps and
     * moving happens here.
     */
    private class SlidingHandler extends Handler {
        private static final int MSG_ENQUEUE = 1;
        /**
         * The animation callbacks post the literal 2, so MSG_NEXT must keep that value.
         */
        private static final int MSG_NEXT = 2;
        private static final int MSG_JUMP = 3;
        private static final int MSG_STOP = 6;

        public SlidingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Object newSteps = msg.obj;

            switch (msg.what) {
                case MSG_ENQUEUE: {
                    List<SlidingStep> stepList = (List<SlidingStep>) newSteps;
                    if ((null != stepList) && !stepList.isEmpty()) {
                        // Taken before addAll: MSG_NEXT is posted only when idle with nothing
                        // queued; otherwise the running chain reaches the new steps when its
                        // current animation ends.
                        boolean noPreviousSteps = (pendingSteps.isEmpty()) && (!moving);
                        pendingSteps.addAll(stepList);
                        if ((noPreviousSteps) && (null != SlidingControllerImpl.this.handler)) {
                            SlidingControllerImpl.this.handler.obtainMessage(MSG_NEXT).sendToTarget();
                        }
                    }
                    break;
                }
                case MSG_NEXT: {
                    // Queue drained: the chain halts here and the next enqueue restarts it.
                    if (pendingSteps.isEmpty()) {
                        moving = false;
                        break;
                    }

                    SlidingStep step = pendingSteps.remove(0);
                    VectorCoordinate coorPoint = step.getPoint();
                    LatLng nextPoint = new LatLng(coorPoint.getLatitude(), coorPoint.getLongitude());
                    LatLng oldPosition = map.getPosition();
                    //如果运动距离为0，则跳过本次动画，直接处理下一步
                    if ((oldPosition == null) || oldPosition.equals(nextPoint)) {
                        // A null position also skips the step, so steps are used up without moving
                        // until the camera has a position.
                        if (null != handler) {
                            handler.obtainMessage(MSG_NEXT).sendToTarget();
                        }

                    } else {
                        currentStep = step;

                        moving = true;
                        map.setAnimating(true);

                        float oldAngle = map.getRotation();

                        float newAngle = HeadingUtils.bearingBetween(oldPosition, nextPoint);
                        // closestAngle first, so delta measures the turn that will actually run:
                        // old 350, bearing 10 becomes 370 and delta -20.
                        newAngle = HeadingUtils.closestAngle(oldAngle, newAngle);
                        float delta = HeadingUtils.angleDelta(oldAngle, newAngle);
                        // Angles are zeroed only after delta is taken, so a step that doesn't
                        // rotate still picks its branch from the real turn; rotateThenMove then
                        // sends the 0,0 pair straight to moveTo.
                        if (!step.shouldRotate()) {//判断是否需要旋转
                            oldAngle = 0;
                            newAngle = 0;
                        }
                        int duration = step.getDuration();//执行这个任务的时间
                        // For a rotating step, a 5 degree turn animates rotation and move
                        // together, while a 45 degree turn rotates first for 180 ms.
                        if (Math.abs((int) delta) < 10) {//夹角小要进行移动
                            animateMove(nextPoint, oldAngle, newAngle, duration);
                        } else {//夹角大先旋转再移动
                            rotateThenMove(nextPoint, oldAngle, newAngle, duration);
                        }
                    }
                    break;
                }
                case MSG_JUMP: {
                    SlidingStep step = (SlidingStep) newSteps;
                    boolean animated = (1 == msg.arg1);

                    // Drops queued steps; unless the jump is animated, an animation already running
                    // will still post MSG_NEXT when it finishes.
                    pendingSteps.clear();
                    currentStep = step;

                    VectorCoordinate coorPoint = step.getPoint();
                    LatLng nextPoint = new LatLng(coorPoint.getLatitude(), coorPoint.getLongitude());

                    // Position is set without animation, and the heading comes from the coordinate
                    // rather than from the positions.
                    map.setPosition(nextPoint);

                    if (step.shouldRotate()) {
                        float angle = coorPoint.getHeading();
                        map.setRotation(angle);
                    }

                    // The marker fades in from 0 over 500 ms; the null listener means this fade
                    // posts no MSG_NEXT, and clearing moving lets the next enqueue start a new
                    // chain.
                    if (animated) {
                        AnimationOption alphaAnimationOption = new AlphaAnimationOption(0, 1);
                        alphaAnimationOption.setDuration(animated ? 500 : 0);
                        map.setAnimation(alphaAnimationOption);
                        map.setAnimationListener(null);
                        moving = false;
                        map.startAnimation();
                    }

                    break;
                }

                case MSG_STOP: {
                    pendingSteps.clear();
                    // Discards messages still queued behind this one, then quits the looper, so
                    // later posts to this handler are not handled.
                    removeMessages(MSG_ENQUEUE);
                    removeMessages(MSG_NEXT);
                    removeMessages(MSG_JUMP);
                    removeMessages(MSG_STOP);
                    getLooper().quit();
                    synchronized (handlerLock) {
                        // Cleared only if start has not installed a newer handler, so stopping an
                        // old route leaves a newer one running.
                        if (SlidingControllerImpl.this.handler == this) {
                            handlerThread = null;
                            SlidingControllerImpl.this.handler = null;
                        }
                    }
                    // With the listener cleared, an animation in flight posts no MSG_NEXT when it
                    // ends.
                    map.setAnimationListener(null);
                    break;
                }
            }
        }
    }
}
