/*
 * Receives voice messages selected by the navigation view. It tracks type-17 messages with the
 * order id and destination name, then decides whether the presenter speaks the message.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.driver.utils.NavTrackUtils;

class OrderEventListener implements NavView.NavViewDelegate.NavSelectListener {

    final SendoffBusinessPresenter presenter;

    OrderEventListener(SendoffBusinessPresenter outer) {
        presenter = outer;
    }

    @Override
    public void onSelected(TtsMessage text) {
        // Without a navigation presenter, the destination name is tracked as an empty string.
        if (text != null && text.getType() == 17) {
            NavTrackUtils.trackVoice(presenter.orderId,
                    presenter.navigationPresenter == null ? "" : presenter.navigationPresenter.getDestinationName(),
                    text.getText(),
                    "send");
        }
        // When voice is off, only messages with voice type 1 still play. A missing
        // navigationPresenter counts as voice off.
        if (presenter.navigationPresenter != null && presenter.navigationPresenter.isVoiceEnabled()) {
            // Null text can reach this call; the presenter's speak drops it.
            presenter.speak(text);
        } else {
            if (text != null && text.getVoiceType() == 1) {
                presenter.speak(text);
            }
        }
    }
}
