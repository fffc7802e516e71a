/*
 * Rewrites each pass-point voice prompt from trip navigation before playing it: every occurrence
 * of the car pool pass-point text is replaced with the destination text. The prompt plays when the
 * navigation presenter has voice enabled; with voice off, only messages of voice type 1 still
 * play.
 */
package com.didi.nav.sdk.driver.prospecttrip;

import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.tts.TtsPlayer;

class ProspectTripPassPointCallback implements NavView.NavViewDelegate.NavSelectListener {

    final ProspectTripBusinessPresenter presenter;

    ProspectTripPassPointCallback(ProspectTripBusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(TtsMessage ttsMessage) {
        String originString = presenter.context.getResources().getString(R.string.map_router_carpool_passpoint);
        String targetString = presenter.context.getResources().getString(R.string.map_router_carpool_dest);
        ttsMessage.setText(ttsMessage.getText()
                .replace(originString, targetString));

        if (presenter.navigationPresenter.isVoiceEnabled()) {
            TtsPlayer.speak(ttsMessage);
        } else if (ttsMessage.getVoiceType() == 1) {
            TtsPlayer.speak(ttsMessage);
        }
    }
}
