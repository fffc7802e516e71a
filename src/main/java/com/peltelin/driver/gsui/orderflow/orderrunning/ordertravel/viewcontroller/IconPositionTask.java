/*
 * Runnable posted after a delay that reads where the barrier layout sits in the window, derives
 * the guard icon's y from it and passes that y and the right margin to moveIconTo.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import com.peltelin.driver.R;

class IconPositionTask implements Runnable {
    final BaseViewController controller;

    IconPositionTask(BaseViewController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        int marginRight = controller.context.getResources()
                .getDimensionPixelSize(R.dimen.tip_record_guard_icon_margin_right);
        int marginBottom = controller.context.getResources()
                .getDimensionPixelSize(R.dimen.tip_record_guard_icon_margin_bottom);
        int iconSize = controller.context.getResources()
                .getDimensionPixelSize(R.dimen.tip_record_guard_icon_view_size);
        int[] location = new int[2];
        controller.barrierLayout.getLocationInWindow(location);
        // place the icon just above the bottom bar
        int y = location[1] - iconSize - marginBottom;
        controller.moveIconTo(y, marginRight);
    }
}
