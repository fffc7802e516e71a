/*
 * Keeps the controller's isNaving flag and the bottom bar's naving state in step with the map's
 * two actions: the primary action turns naving on and the secondary turns it off.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import com.peltelin.driver.gsui.orderflow.common.component.map.presenter.FlowMapPresenter;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.util.ActivityUtils;

class MapNavingListener implements FlowMapPresenter.MapEventListener {
    final BaseViewController controller;

    MapNavingListener(BaseViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrimaryAction() {
        controller.isNaving = true;
        // The flag changes even when the activity is destroyed or the bar is missing; only the bar
        // update is skipped. The context must be an OrderServingActivity.
        if (!ActivityUtils.isActivityDestroyed((OrderServingActivity) controller.context)
                && controller.bottomBarView != null) {
            controller.bottomBarView.setNaving(true);
        }
    }

    @Override
    public void onSecondaryAction() {
        controller.isNaving = false;
        if (!ActivityUtils.isActivityDestroyed((OrderServingActivity) controller.context)
                && controller.bottomBarView != null) {
            controller.bottomBarView.setNaving(false);
        }
    }
}
