/*
 * Runnable that AdApi queues on the background scheduler. When run, it reads the current driver,
 * device, screen and network details and POSTs them with the resource name to
 * dGetExtraWindowInfo/index, passing the response to the caller's callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.business.api.ContextProvider;
import com.didi.sdk.business.api.TimeSyncManager;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.tools.utils.DeviceUtils;
import com.didi.sdk.tools.utils.NetUtils;
import com.didi.sdk.tools.utils.ScreenAdapter;

class AdTask implements Runnable {

    final AdApi api;
    final String action;
    /**
     * Raw type, so the compiler no longer checks that this callback matches the AdResponse type
     * that AdApi declared.
     */
    final NetCallback callback;

    AdTask(AdApi api, String action, NetCallback callback) {
        this.api = api;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Every value is read here, on the background thread, so it reflects the moment the task
        // runs, not the moment fetchAd was called. send_time is server-synced seconds times 1000L,
        // so 1234 s becomes 1234000 ms, truncated to a whole second and computed as a long.
        NetRequest request = new NetRequest.Builder()
                .setPath("dGetExtraWindowInfo/index")
                .setRequestType(NetRequestType.POST)
                .addParam("resource_name", this.action)
                .addParam("business_id", UserInfoManager.getInstance().getBusinessId())
                .addParam("coop_mode", UserInfoManager.getInstance().getCoopMode())
                .addParam("phone", UserInfoManager.getInstance().getPhone())
                .addParam("ip", DeviceUtils.Network.getIpAddress(ContextProvider.getInstance().getContext()))
                .addParam("width", ScreenAdapter.getScreenWidth())
                .addParam("height", ScreenAdapter.getScreenHeight())
                .addParam("networkType", NetUtils.getNetworkType(ContextProvider.getInstance().getContext()))
                .addParam("send_time", TimeSyncManager.getInstance().getServerTime().getSeconds() * 1000L)
                .addParam("car_type", UserInfoManager.getInstance().getCarType())
                .build();
        NetClient.getInstance().send(request, callback);
    }
}
