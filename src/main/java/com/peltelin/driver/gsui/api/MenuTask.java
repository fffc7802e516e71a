/*
 * Runnable scheduled by MenuApi that builds a parameterless request for dIndex/index with the
 * default method and auth. NetClient delivers the result to the callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

class MenuTask implements Runnable {

    final MenuApi api;
    final NetCallback callback;

    MenuTask(MenuApi api, NetCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void run() {
        NetRequest request = new NetRequest.Builder()
                .setPath("dIndex/index")
                .build();
        NetClient.getInstance().send(request, callback);
    }
}
