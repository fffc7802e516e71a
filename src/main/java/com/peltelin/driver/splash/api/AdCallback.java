/*
 * Adapts an AdResponse listener into a SplashResponse listener. A reply with errno 0 and a data
 * block becomes a new SplashResponse holding the start-page entries, which goes to the owning
 * FetchTask's callback as a success; any other reply goes there as a failure.
 */
package com.peltelin.driver.splash.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.splash.model.AdResponse;
import com.peltelin.driver.splash.model.SplashResponse;

class AdCallback implements ResponseListener<AdResponse> {

    final FetchTask task;

    AdCallback(FetchTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String adapterName, AdResponse response) {
        // errno 0 with a non-null data block counts as success even when the splash list is null
        // or empty, so the forwarded SplashResponse can carry no entities.
        if (response != null && response.errno == 0 && response.data != null) {
            // Repackage the start-page entries as a SplashResponse.
            SplashResponse splash = new SplashResponse();
            splash.entities = response.data.splash;
            task.callback.onSuccess(adapterName, (Object) splash);
        } else {
            // The original AdResponse is passed on unchanged, so the callback may receive null
            // here.
            task.callback.onFailure(adapterName, response);
        }
    }

    @Override
    public void onFailure(String adapterName, BaseNetResponse response) {
    }
}
