/*
 * Entry point for loading start-page ads. Each fetch call wraps the listener in a new FetchTask
 * and hands it to Schedulers.executeOnDiskIO instead of running it inline, so results reach the
 * listener only through that task's AdCallback.
 */
package com.peltelin.driver.splash.api;

import com.didi.sdk.foundation.net.ResponseListener;
import com.didi.sdk.tools.utils.Schedulers;
import com.peltelin.driver.splash.model.SplashResponse;

public class SplashFetcher {

    private interface SplashKeys {
        String START_PAGE_KEY = "d_swan_startpage";
    }

    public void fetch(final ResponseListener<SplashResponse> callback) {
        FetchTask task = new FetchTask(callback);
        Schedulers.executeOnDiskIO(task);
    }

}
