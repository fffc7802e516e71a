/*
 * Handles messages the navigation view selects on the wait page. Type-17 messages are tracked as
 * pickup voice events even without navigationPresenter, using an empty destination name. Speaking
 * needs navigationPresenter and either voice enabled or a message of voice type 1.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.driver.utils.NavTrackUtils;

class PickupMessageListener implements NavView.NavViewDelegate.NavSelectListener {

    final NavWaitBusinessPresenter presenter;

    PickupMessageListener(NavWaitBusinessPresenter pre) {
        this.presenter = pre;
    }

    @Override
    public void onSelected(TtsMessage message) {
        if (message != null && message.getType() == 17) {
            NavTrackUtils.trackVoice(presenter.orderId, (presenter.navigationPresenter != null) ? presenter.navigationPresenter.getDestinationName() : "",
                    message.getText(), "pickup");
        }
        if (presenter.navigationPresenter == null) {
            return;
        }
        if (presenter.navigationPresenter.isVoiceEnabled()) {
            presenter.speak(message);
        } else {
            if (message != null && message.getVoiceType() == 1) {
                presenter.speak(message);
            }
        }
    }
}
