/*
 * Records where a tap lands on the detection area so the presenter can later move its focus icon
 * there. The offset is computed on touch-down while scanning and used by resumeFocus when the
 * click that follows is handled.
 */
package com.didi.safety.shannon.confirm;

import android.view.MotionEvent;
import android.view.View;

import com.didi.safety.god.util.GodLogger;

class FocusTouchListener implements View.OnTouchListener {

    final DetectionPresenter detectView;

    FocusTouchListener(DetectionPresenter detectView) {
        this.detectView = detectView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // only while scanning: remember where the focus icon should move to
        if (detectView.state == 1 && action == MotionEvent.ACTION_DOWN) {
            int l = detectView.focusIcon.getLeft();
            int t = detectView.focusIcon.getTop();
            int w = detectView.focusIcon.getWidth();
            int h = detectView.focusIcon.getHeight();

            GodLogger.log("down focusIcon, left===" + l + ", w=" + w + ", top=" + t + ", h=" + h);

            // Example: a touch at (300, 200) with a 60x60 icon gives x 270 and y 170. With the
            // icon laid out at left 120 and top 90, the offsets become 150 and 80, which centres
            // the icon on the touch.
            float x = event.getX() - w / 2f;
            float y = event.getY() - h / 2f;

            GodLogger.log("down x===" + x + ", y=" + y);

            detectView.focusOffsetX = x - l;
            detectView.focusOffsetY = y - t;

            GodLogger.log("down transX===" + detectView.focusOffsetX + ", transY=" + detectView.focusOffsetY);
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires.
        return false;
    }
}
