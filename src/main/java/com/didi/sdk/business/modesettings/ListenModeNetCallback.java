/*
 * Receives the reply to the listen-mode settings fetch and records the outcome in
 * ModeSettingsHelper.configSaved. That flag gates whether the settings page can open. A valid
 * reply also updates ModeSettingSp and schedules a refresh.
 */
package com.didi.sdk.business.modesettings;

import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;

final class ListenModeNetCallback
        implements com.didi.sdk.foundation.net.NetCallback<ListenModeResponse> {

    ListenModeNetCallback() {
    }

    @Override
    public void onFailure(String url, BaseNetResponse baseNetRes) {
        // A network failure clears the flag, so showSettings and openSettings show the failure
        // toast until a later fetch succeeds.
        ModeSettingsHelper.configSaved = false;
    }

    @Override
    public void onSuccess(String url, ListenModeResponse response) {
        // Only a non-null reply with errno 0 and non-null data counts as saved.
        ModeSettingsHelper.configSaved = (response != null && response.errno == 0
                && response.data != null);

        if (ModeSettingsHelper.configSaved) {
            ModeSettingSp.getInstance().update(response);
            ModeSettingsHelper.scheduleRefresh();
        }
    }
}
