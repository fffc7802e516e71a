/*
 * Receives the TTS messages the navigation view selects and decides whether the pickup presenter
 * speaks them. It reads the presenter's navigationPresenter and orderId on every call. Messages of
 * type 17 are also tracked with the destination name, or with an empty name when no
 * navigationPresenter exists.
 */
package com.didi.nav.sdk.driver.pickup;

import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.driver.utils.NavTrackUtils;

class NavEventCallback implements NavView.NavViewDelegate.NavSelectListener {
    final PickupPresenter presenter;

    NavEventCallback(PickupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(TtsMessage msg) {
        // Tracking runs before the speak decision and does not depend on it, so a type 17 message
        // is tracked even when it is not spoken.
        if (msg != null && msg.getType() == 17) {
            NavTrackUtils.trackVoice(presenter.orderId, presenter.navigationPresenter == null ? "" : presenter.navigationPresenter.getDestinationName(), msg.getText(), "pickup");
        }
        // With voice disabled, only messages of voice type 1 are spoken. A missing
        // navigationPresenter counts as voice disabled.
        if (presenter.navigationPresenter != null && presenter.navigationPresenter.isVoiceEnabled()) {
            // A null msg can reach this call only in this branch, and PickupPresenter.speak drops
            // null.
            presenter.speak(msg);
        } else if (msg != null && msg.getVoiceType() == 1) {
            presenter.speak(msg);
        }
    }
}
