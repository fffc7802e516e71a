/*
 * On each nav view trigger, plays the trip sound for the presenter's order id and type. The voice
 * mode is read from SettingManager at that moment, so a changed setting applies from the next
 * trigger.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.driver.utils.TripSoundUtils;

class TripPlaySoundCallback implements NavView.NavViewDelegate.NavTriggerListener {
    final TripPresenterHolder presenter;

    TripPlaySoundCallback(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onTrigger() {
        BaseOrderBusinessPresenter tripPresenter = this.presenter.presenter;
        TripSoundUtils.playSound(tripPresenter.orderId, tripPresenter.orderType,
                SettingManager.getInstance(tripPresenter.context).getVoiceMode());
    }
}
