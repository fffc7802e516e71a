/*
 * Sends three home-screen requests: the index menu, reward activities and reverse geocoding. Each
 * builds a worker-thread NetRequest and returns whatever NetManager.send returns. A per-endpoint
 * static timestamp suppresses a repeat within one second, and a suppressed call returns null
 * without invoking the callback.
 */
package com.peltelin.driver.home.request;

import com.didi.sdk.business.api.ServerTimeApi;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.home.model.HomeRewardInfo;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.util.CityIdUtil;

public class HomeIndexRequests {

    private static final String PATH_INDEX = "dIndex/index";
    private static final String PATH_ACTS = "dGetIndexActs/index";

    private static final String PATH_GEOCODER = "dGeoReverse/index";

    // Last send time per endpoint; a repeated call within one second is skipped and returns null
    private static long lastIndexRequestTime = 0;
    private static long lastActsRequestTime = 0;
    private static long lastGeoRequestTime = 0;


    /**
     * isRefresh plays no part in building the request. The window runs from the last request
     * actually sent: calls at 5000 and 5800 ms send then skip, because the gap of 800 is at most
     * 1000, and a call at 6001 sends.
     */
    public static Object fetchIndexMenu(boolean isRefresh, NetCallback<NIndexMenuResponse> callback) {
        long currentMills = System.currentTimeMillis();
        // A zero timestamp means nothing has been sent yet, so the first call always goes out.
        if (lastIndexRequestTime != 0 && (currentMills - lastIndexRequestTime) <= 1000) {
            return null;
        }
        // The timestamp is updated only on a real send, so skipped calls do not extend the window.
        lastIndexRequestTime = currentMills;
        NetRequest request = new NetRequest.Builder()
                .path(PATH_INDEX)
                .threadType(ThreadType.WORKER)
                .build();
        return NetManager.getInstance().send(request, callback);
    }

    public static Object fetchRewardActivities(NetCallback<HomeRewardInfo> callback) {
        long currentMills = System.currentTimeMillis();
        if (lastActsRequestTime != 0 && (currentMills - lastActsRequestTime) <= 1000) {
            return null;
        }
        lastActsRequestTime = currentMills;
        // send_time uses server seconds times 1000, and resource_name selects the banner slot.
        NetRequest request = new NetRequest.Builder()
                .path(PATH_ACTS)
                .threadType(ThreadType.WORKER)
                .param("send_time", ServerTimeApi.getInstance().getTimeProvider().getCurrentSeconds() * 1000L)
                .param("resource_name", "d_swan_banner")
                .build();
        return NetManager.getInstance().send(request, callback);
    }

    public static Object reverseGeocode(NetCallback<CityIdUtil.NGeoReverseResponse> callback) {
        long currentMills = System.currentTimeMillis();
        if (lastGeoRequestTime != 0 && (currentMills - lastGeoRequestTime) <= 1000) {
            return null;
        }
        lastGeoRequestTime = currentMills;
        // data_tag poi is the only parameter; the request carries no coordinates of its own.
        NetRequest request = new NetRequest.Builder()
                .path(PATH_GEOCODER)
                .threadType(ThreadType.WORKER)
                .param("data_tag", "poi")
                .build();
        return NetManager.getInstance().send(request, callback);
    }

}
