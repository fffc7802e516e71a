/*
 * Turns each toggle from the nav view into a ToggleEvent carrying the same flag and posts it on
 * the default EventBus. It never touches the presenter it holds.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.callback.NavView;
import com.didichuxing.map.maprouter.sdk.base.event.ToggleEvent;

import org.greenrobot.eventbus.EventBus;

class TripVisibilityListener implements NavView.NavViewDelegate.NavToggleListener {
    final TripPresenterHolder presenter;

    TripVisibilityListener(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onToggle(boolean toggled) {
        ToggleEvent event = new ToggleEvent(toggled);
        EventBus.getDefault().post(event);
    }
}
