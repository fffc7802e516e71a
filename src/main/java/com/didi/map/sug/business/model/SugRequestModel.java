/*
 * Builds the parameter maps for the two suggestion requests and sends them: reverseAddress turns a
 * coordinate into an address through PoiService, and queryAddress runs a keyword search through
 * SearchApi. Both add driver credentials when a SugDriverInfo is given, and results reach the
 * caller's Callback on the main thread.
 */
package com.didi.map.sug.business.model;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didi.map.sug.SugConstants;
import com.didi.map.sug.base.BaseModel;
import com.didi.map.sug.base.Callback;
import com.didi.map.sug.business.data.QueryAddress;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.map.sug.utils.ChannelUtils;
import com.didi.map.sug.utils.LocationUtils;
import com.didi.map.sug.utils.MatchWorker;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;

public class SugRequestModel extends BaseModel implements SugRequester {
    public SugRequestModel(Context context) {
        super(context);
    }

    @Override
    public void reverseAddress(SugDriverInfo sugDriverInfo, LatLng location, Callback<ReverseAddress> callback) {
        // With no location the method returns without sending anything, so the callback is never
        // invoked and the caller gets no error.
        if (location == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", "zh-CN");
        params.put("maptype", "soso");
        params.put("sdkmaptype", "soso");
        // The same coordinate is sent under three key pairs: lat/lng, plat/plng and
        // from_lat/from_lng.
        params.put("lat", location.latitude);
        params.put("lng", location.longitude);
        params.put("plat", location.latitude);
        params.put("plng", location.longitude);
        params.put("from_lat", location.latitude);
        params.put("from_lng", location.longitude);
        // Without driver info the token and phone keys are simply absent.
        if (sugDriverInfo != null) {
            params.put("token", sugDriverInfo.token);
            params.put("phone", sugDriverInfo.driverPhoneNum);
        }
        params.put("product_id", SugConstants.PRODUCT_ID);
        params.put("acc_key", "YOUR_ACC_KEY");
        PoiService poiService = createService(PoiService.class, "https://map-poi.service.example");
        poiService.reverseGeo(params, callback);
        // The tracking event is recorded for each reverse request that gets past the null check,
        // independent of what the callback later receives.
        OmegaSDK.trackEvent("send_checkcarpoolorderstatus_request", "", null);
    }

    @Override
    public void queryAddress(Context context, SugDriverInfo sugDriverInfo, String key, int distribution, Callback<QueryAddress> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", SugConstants.PRODUCT_ID);
        params.put("acc_key", "YOUR_ACC_KEY");
        params.put("app_version", MatchWorker.getAppVersion(context));
        params.put("platform", "2");
        // app_id is the process name taken from the context's application info.
        params.put("app_id", context.getApplicationInfo().processName);
        params.put("map_type", "dmap");
        params.put("coordinate_type", "gcj02");
        params.put("requester_type", "2");

        // The current location is optional; without it select_lat and select_lng are left out
        // rather than sent empty.
        DIDILocation location = LocationUtils.getCurrentLocation(context);
        if (location != null) {
            params.put("select_lat", location.getLatitude());
            params.put("select_lng", location.getLongitude());
        }
        if (sugDriverInfo != null) {
            params.put("phone", sugDriverInfo.driverPhoneNum);
            params.put("token", sugDriverInfo.token);
        }
        params.put("imei", MatchWorker.getImei(context));
        params.put("lang", "zh-CN");
        params.put("caller_id", "didi_driver");
        params.put("passenger_type", "null");

        // The distribution argument, named cityId in SugRequester, is what goes out as city_id;
        // key becomes the search query.
        params.put("city_id", distribution);
        params.put("query", key);
        params.put("assist", null);
        params.put("mansearch", 0);
        params.put("is_test", null);


        params.put("place_type", 1);
        params.put("order_type", 0);
        params.put("channel", ChannelUtils.getChannel());

        SearchApi searchApi = createService(SearchApi.class, "https://map-poi.service.example");
        searchApi.textSearch(params, callback);
    }
}
