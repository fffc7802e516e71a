/*
 * A Runnable that, each time it runs, issues one start-page ad request through a fresh AdApi and
 * routes the reply to the stored listener through AdCallback.
 */
package com.peltelin.driver.splash.api;

import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.gsui.api.AdApi;

class FetchTask implements Runnable {
    final ResponseListener callback;

    FetchTask(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AdApi api = new AdApi();
        api.fetchAd("d_swan_startpage", new AdCallback(this));
    }
}
