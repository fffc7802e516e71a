package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.os.Bundle;

import com.peltelin.driver.gsui.orderflow.common.component.bottombar.listener.SlideFullListener;

class BottomBarListener implements SlideFullListener {
    final BaseViewController controller;

    BottomBarListener(BaseViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onSlideFull(Bundle bundle) {
        controller.handleBottomBarSlideFull(bundle);
    }
}
