/*
 * Background Runnable for LoginApi.checkIdStatus that sends the login token to
 * dCheckIdCardStatus/index and delivers the reply to the callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

class CheckIdStatusTask implements Runnable {

    final LoginApi api;
    final String token;
    final NetCallback callback;

    CheckIdStatusTask(LoginApi api, String token, NetCallback callback) {
        this.api = api;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The request is marked as not needing auth, so it goes out on the token parameter alone.
        NetRequest request = new NetRequest.Builder()
                .setAuthRequired(false)
                .setPath("dCheckIdCardStatus/index")
                .addParam("token", this.token)
                .setAuthRequired(false)
                .build();
        NetClient.getInstance().send(request, callback);
    }
}
