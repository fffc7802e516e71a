/*
 * Retrofit declarations of two dashboard-config GET requests, one for passengers and one for
 * drivers. Both are named getDashboardConfig and are told apart by their parameter lists. Each
 * sends a caller-built query map plus the token. Replies are parsed into ApiResult around the
 * role's response type.
 */
package com.dalterio.sdk.safetyguard.net;

import com.dalterio.sdk.safetyguard.net.driver.respone.DrvDashboardResponse;
import com.dalterio.sdk.safetyguard.net.passenger.respone.DashboardResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AppService {

    /**
     * Passenger form: also sends the host version as appVersion.
     */
    @GET(ServerConstants.ApiPath.API_PSG_GUARD_DASHBOARD_CONFIG)
    Call<ApiResult<DashboardResponse>> getDashboardConfig
            (@QueryMap Map<String, String> urlSuffix,
                    @Query("token") String token,
                    @Query("appVersion") String version);

    /**
     * Driver form: sends no appVersion.
     */
    @GET(ServerConstants.ApiPath.API_DRV_GUARD_DASHBOARD_CONFIG)
    Call<ApiResult<DrvDashboardResponse>> getDashboardConfig(
            @QueryMap Map<String, String> urlSuffix,
            @Query("token") String token);

}
