/*
 * Before the icon's first draw, docks it to the left or right edge, depending on which half of the
 * screen its start x falls in, and turns its title the matching way.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.peltelin.driver.util.ScreenAdapter;

class GravityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GuardIconAttachHelper helper;
    /**
     * Start x relative to the active region's left edge, as computed in attachGuardIcon.
     */
    final int iconX;
    final FrameLayout.LayoutParams params;
    final DriverSafetyGuardView view;

    GravityPreDrawListener(GuardIconAttachHelper guardIconAttachHelper,
                           int i,
                           FrameLayout.LayoutParams layoutParams,
                           DriverSafetyGuardView driverSafetyGuardView) {
        helper = guardIconAttachHelper;
        iconX = i;
        params = layoutParams;
        view = driverSafetyGuardView;
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public boolean onPreDraw() {
        // Example: a screen 1080 wide splits at 540, so a start x of 0 docks left with direction
        // 1, and 800 docks right with direction 2.
        if (iconX < ScreenAdapter.getScreenWidth() / 2f) {
            params.gravity = Gravity.LEFT;
            view.changeTitleDirection(1);
        } else {
            params.gravity = Gravity.RIGHT;
            view.changeTitleDirection(2);
        }
        // Removed so the side is chosen once; returning false cancels this drawing pass.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
