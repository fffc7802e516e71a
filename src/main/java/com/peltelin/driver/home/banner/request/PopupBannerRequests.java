/*
 * Fetches popup banners from the dIndexPopup endpoint. loadPopupBanners hands the work to the
 * disk-IO scheduler, and requestPopup then builds a POST request and sends it through NetManager.
 * The request carries the driver's account, device, screen, time and city details. The reply goes
 * through PopupResponseCallback first, so the caller's callback receives either the home-banner
 * list or a failure.
 */
package com.peltelin.driver.home.banner.request;

import com.didi.sdk.business.api.AppContextApi;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.ServerTimeApi;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.tools.utils.DeviceUtils;
import com.didi.sdk.util.SystemUtil;
import com.didi.sdk.tools.utils.ScreenAdapter;
import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.splash.model.BannerResponse;

import java.util.ArrayList;

public class PopupBannerRequests {

    private interface PopupConstants {
        /**
         * Sent as resource_name so the server knows which popup slot to fill.
         */
        String resourceName = "d_swan_popup";
    }

    private static final String PATH_POPUP = "dIndexPopup/index";

    /**
     * Returns at once and the callback fires later. The isLaunchInterval flag becomes is_launch,
     * where true sends 1 and false sends 0.
     */
    public static void loadPopupBanners(final boolean isLaunchInterval, final NetCallback<ArrayList<BannerResponse.HomeBanner>> callback) {
        Schedulers.executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
                requestPopup(isLaunchInterval, callback);
            }
        });
    }

    /**
     * The callback is raw-typed because PopupResponseCallback hands it an ArrayList rather than
     * the AdResponse the network layer parses.
     */
    private static void requestPopup(boolean isLaunchInterval, NetCallback callback) {
        // send_time is server seconds scaled to milliseconds, so 12 s goes out as 12000.
        // Sub-second precision is therefore always zero.
        NetRequest request =
                new NetRequest.Builder()
                        .path(PATH_POPUP)
                        .threadType(ThreadType.WORKER)
                        .requestType(NetRequestType.POST)
                        .param("resource_name", PopupConstants.resourceName)
                        .param("business_id", UserInfoManager.getInstance().getBusinessId())
                        .param("coop_mode", UserInfoManager.getInstance().getCoopMode())
                        .param("phone", UserInfoManager.getInstance().getPhone())
                        .param("ip", DeviceUtils.Network.getIpAddress(AppContextApi.get().getContext()))
                        .param("width", ScreenAdapter.getScreenWidth())
                        .param("height", ScreenAdapter.getScreenHeight())
                        .param("networkType", SystemUtil.getNetworkType(AppContextApi.get().getContext()))
                        .param("send_time", ServerTimeApi.getInstance().getTimeProvider().getCurrentSeconds() * 1000L)
                        .param("car_type", UserInfoManager.getInstance().getCarType())
                        .param("city_id", LocationService.getInstance().getCityId())
                        .param("is_launch", isLaunchInterval ? 1 : 0)
                        .build();

        // The wrapper checks errno and unpacks the banner list before the caller sees anything.
        NetManager.getInstance().send(request, new PopupResponseCallback(callback));
    }
}
