/*
 * Background Runnable for AppUpdateApi that sends a request with no parameters to
 * dAppUpdate/index. The builder's default method and auth settings are left unchanged, and the
 * response goes straight to the callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

class AppUpdateTask implements Runnable {

    final AppUpdateApi api;
    final NetCallback callback;

    AppUpdateTask(AppUpdateApi api, NetCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void run() {
        NetRequest request = new NetRequest.Builder()
                .setPath("dAppUpdate/index")
                .build();
        NetClient.getInstance().send(request, callback);
    }
}
