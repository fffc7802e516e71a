/*
 * Runnable queued by LoginApi.login that sends the token and the optional ID card number to
 * dLogin/index without auth and hands the response to the callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.peltelin.driver.sdk.util.StringUtils;

class LoginTask implements Runnable {

    final LoginApi api;
    final String token;
    final String idCardNo;
    final NetCallback callback;

    LoginTask(LoginApi api, String token, String idCardNo, NetCallback callback) {
        this.api = api;
        this.token = token;
        this.idCardNo = idCardNo;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null or empty idCardNo is sent as an empty string, so the id_card_no parameter is
        // always present; for example, null becomes "".
        NetRequest request = new NetRequest.Builder()
                .setAuthRequired(false)
                .setPath("dLogin/index")
                .addParam("token", this.token)
                .addParam("id_card_no", StringUtils.isEmpty(idCardNo) ? "" : idCardNo)
                .setAuthRequired(false)
                .build();
        NetClient.getInstance().send(request, callback);
    }
}
