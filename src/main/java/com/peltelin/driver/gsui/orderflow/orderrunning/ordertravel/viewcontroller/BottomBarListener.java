/*
 * Forwards the bottom bar's result bundle to BaseViewController.handleBottomBarSlideFull, which
 * dispatches on the serving order's status.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.os.Bundle;


class BottomBarListener implements com.peltelin.driver.gsui.orderflow.common.component.bottombar.model.BottomBarListener {
    final BaseViewController controller;

    BottomBarListener(BaseViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(Bundle bundle) {
        controller.handleBottomBarSlideFull(bundle);
    }
}
