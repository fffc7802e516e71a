/*
 * Rewrites a selected voice prompt for carpool trips by replacing the pass-point wording with the
 * destination wording, then decides whether to speak it. It reads the presenter's context and
 * navigation presenter directly, so both must be set when a prompt is selected.
 */
package com.didi.nav.sdk.driver.carpool;

import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.tts.TtsPlayer;

class CarpoolRouteTextCallback implements NavView.NavViewDelegate.NavSelectListener {

    final CarpoolTripBusinessPresenter presenter;

    CarpoolRouteTextCallback(CarpoolTripBusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(TtsMessage ttsMessage) {
        String passPoint = presenter.context.getResources().getString(R.string.map_router_carpool_passpoint);
        String dest = presenter.context.getResources().getString(R.string.map_router_carpool_dest);
        // String.replace swaps every occurrence, so a prompt naming the pass point twice has both
        // replaced.
        ttsMessage.setText(ttsMessage.getText().replace(passPoint, dest));
        if (presenter.navigationPresenter.isVoiceEnabled()) {
            TtsPlayer.speak(ttsMessage);
        } else {
            // With voice turned off, only prompts of voice type 1 are spoken; with voice on, every
            // prompt is spoken, so type 1 is always heard.
            if (ttsMessage.getVoiceType() == 1) {
                TtsPlayer.speak(ttsMessage);
            }
        }
    }
}
