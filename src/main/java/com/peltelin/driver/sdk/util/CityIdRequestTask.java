/*
 * Runnable that marks its CityIdUtil as requesting, then sends a request to the dGeoReverse/index
 * path through NetClient, with a CityIdResponseCallback that clears the flag and reports back.
 */
package com.peltelin.driver.sdk.util;

import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

class CityIdRequestTask implements Runnable {

    final CityIdUtil cityIdUtil;

    CityIdRequestTask(CityIdUtil cityIdUtil) {
        this.cityIdUtil = cityIdUtil;
    }

    @Override
    public void run() {
        cityIdUtil.requesting = true;
        final NetRequest request = new NetRequest.Builder()
                .path("dGeoReverse/index")
                .build();
        NetClient.getInstance().send(request, new CityIdResponseCallback(this));
    }
}
