/*
 * Relays map touch gestures to the SendoffPresenter, reading and writing its package-private
 * fields. A finger down sets the car marker to mode 0, and a scroll shows the widget. Each time
 * the map settles, the restore task is rescheduled, so the map returns to the best view after a
 * quiet spell. Every other gesture callback does nothing and returns false.
 */
package com.didi.nav.sdk.driver.sendoff;

import android.graphics.PointF;
import android.os.Handler;

import com.didi.nav.sdk.common.telemetry.NavLogger;

class MapGestureListener implements com.didi.map.outer.model.MapGestureListener {

    final SendoffPresenter presenter;

    MapGestureListener(SendoffPresenter sendoffPresenter) {
        this.presenter = sendoffPresenter;
    }

    @Override
    public boolean onDown(float x, float y) {
        // The same false value both selects marker mode 0 and is returned.
        boolean false_ = false;
        presenter.setCarMarkerMode(false_);
        return false_;
    }

    @Override
    public boolean onScroll(float x, float y) {
        // The view is null once the presenter has stopped, so a late scroll does nothing.
        if (presenter.view != null) {
            NavLogger.debug("SendoffExBusinessPresenter", "onScroll");
            presenter.view.setWidgetVisible(true);
        }

        return false;
    }

    @Override
    public void onMapStable() {
        Handler handler = presenter.handler;
        Runnable runnable = presenter.restoreRunnable;
        // Removing before reposting keeps only one pending restore and restarts its countdown:
        // settling at 0 s and again at 5 s gives a single run near 13 s.
        handler.removeCallbacks(runnable);

        // zoom back to the best view once the map has stayed still for a while
        long delay = 8000L;
        // Posted on the presenter's handler so that onStop, which clears that handler, also
        // cancels it.
        presenter.handler.postDelayed(runnable, delay);
    }

    /**
     * None of the multi-touch, fling, tap or press callbacks from here on act; each returns false.
     */
    @Override
    public boolean onMultiTouchStart() {
        return false;
    }

    @Override
    public boolean onRotate(float v) {
        return false;
    }

    @Override
    public boolean onTwoFingerFling(PointF pointF, PointF pointF1, double v, double v1) {
        return false;
    }

    @Override
    public boolean onPinch(PointF pointF, PointF pointF1, float v) {
        return false;
    }

    @Override
    public boolean onMultiTouchEnd() {
        return false;
    }

    @Override
    public boolean onScale(float v) {
        return false;
    }

    @Override
    public boolean onTwoFingerTap(float v, float v1) {
        return false;
    }

    @Override
    public boolean onTwoFingerDown(float v, float v1) {
        return false;
    }

    @Override
    public boolean onTwoFingerMove(float v, float v1) {
        return false;
    }

    @Override
    public boolean onTwoFingerUp(float v, float v1) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float v, float v1) {
        return false;
    }

    @Override
    public boolean onFling(float v, float v1) {
        return false;
    }

    @Override
    public boolean onLongPress(float v, float v1) {
        return false;
    }

    @Override
    public boolean onTwoFingerDoubleTap(float v, float v1) {
        return false;
    }

    @Override
    public boolean onSingleTap(float v, float v1) {
        return false;
    }

    @Override
    public boolean onUp(float v, float v1) {
        return false;
    }
}
