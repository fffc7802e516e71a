package com.sdk.poibase;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.dropoff.DropOffPointInfo;
import com.sdk.poibase.model.dropoff.DropOffPointParam;
import com.sdk.poibase.model.endpoint.EndPointInfo;
import com.sdk.poibase.model.endpoint.EndPointParam;
import com.sdk.poibase.model.guideinfo.PoiGuideInfo;
import com.sdk.poibase.model.guideinfo.PoiGuideParam;
import com.sdk.poibase.model.parkline.ParkLineInfo;
import com.sdk.poibase.model.parkline.ParkLineParam;
import com.sdk.poibase.model.poi.PoiInfoParam;
import com.sdk.poibase.model.poi.ReverseStationsInfo;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;
import com.sdk.poibase.model.reversegeotop.ReverseGeoTopResult;
import com.sdk.poibase.model.reversegeotop.ReverseParam;
import com.sdk.poibase.model.startpoint.StartPointInfo;
import com.sdk.poibase.model.startpoint.StartPointParam;

import java.io.IOException;
import java.util.Map;

/**
 * The POI service over the RPC framework ({@link PoiRpcService} under /mapapi): address and
 * place-selection pages, start, end and drop-off points, reverse geocoding and suggestions.
 */
public class PoiApi extends BaseModel implements PoiRpcService2 {

    /**
     * volatile is needed for the double-checked lock below; without it another thread could see a
     * partly built instance.
     */
    private static volatile PoiApi instance;

    private final PoiRpcService service;

    /**
     * The base URL is chosen once here, so changing the environment flag later has no effect on an
     * existing instance.
     */
    public PoiApi(Context context) {
        super(context);
        String baseUrl = SdkBuildConfig.IS_TEST_ENV ? SdkBuildConfig.TEST_BASE_URL : SdkBuildConfig.BASE_URL;
        service = createProxy(PoiRpcService.class, baseUrl);
    }

    /**
     * The first caller's context decides; later contexts are ignored. Only the application context
     * is kept, so no activity is held.
     */
    public static PoiApi getInstance(Context context) {
        if (instance == null) {
            synchronized (PoiApi.class) {
                if (instance == null) {
                    instance = new PoiApi(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Fields shared by the address page's requests; callers add poi_info, latest or fallback on
     * top of the returned map.
     */
    private Map<String, Object> addressMap(AddressParam param) {
        Map<String, Object> map = param.getCommonParams(getContext());
        map.put("city_id", param.city_id);
        map.put("query", param.query);
        map.put("address_type", ParamConverter.mapAddressType(param));
        map.put("departure_time", param.departure_time);
        map.put("order_type", param.order_type);
        return map;
    }

    /**
     * Like addressMap, with the place-selection address type. The wifi fields go in last, so a
     * wifi key with the same name replaces the earlier value.
     */
    private Map<String, Object> selectMap(PoiSelectParam param) {
        Map<String, Object> map = param.getCommonParams(getContext());
        map.put("city_id", param.city_id);
        map.put("query", param.query);
        map.put("address_type", ParamConverter.mapPoiSelectAddressType(param));
        map.put("departure_time", param.departure_time);
        map.put("order_type", param.order_type);
        map.putAll(param.getWifiParams());
        return map;
    }

    /**
     * A null poi is still put under poi_info rather than skipped.
     */
    private static Map<String, Object> withPoi(Map<String, Object> map, RpcPoiBaseInfo poi) {
        map.put("poi_info", poi);
        return map;
    }

    private static Map<String, Object> withPoi(Map<String, Object> map, RpcPoi poi) {
        // Only base_info is sent; the RpcPoi's own searchId is not.
        return withPoi(map, poi == null ? null : poi.base_info);
    }

    /** Hands a result or failure straight to the listener. */
    private static <T> RpcService.Callback<T> direct(final PoiResultListener<T> listener) {
        return new RpcResultCallback<T>() {
            @Override
            public void onData(T data) {
                // With a null listener the result and the failure are both dropped silently.
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onError(IOException e) {
                if (listener != null) {
                    listener.onFail(e);
                }
            }
        };
    }

    @Override
    public void submitAddressPoi(AddressParam param, RpcPoi targetPoi, PoiResultListener<HttpResultBase> callback) {
        // Same submit endpoint as the other submit methods; only the callback class that handles
        // the reply differs.
        service.submit(withPoi(addressMap(param), targetPoi), new HttpResultCallback(this, callback));
    }

    @Override
    public void submitPoiSelectPoi(PoiSelectParam param, RpcPoi poi, PoiResultListener<HttpResultBase> callback) {
        service.submit(withPoi(selectMap(param), poi), new HttpBaseCallback(this, callback));
    }

    @Override
    public void queryDropOffPoint(DropOffPointParam param, PoiResultListener<DropOffPointInfo> callback) {
        service.dropoff(param.toFullMap(getContext()), new DropOffPointCallback(this, callback));
    }

    @Override
    public void queryEndPoint(EndPointParam param, PoiResultListener<EndPointInfo> callback) {
        Map<String, Object> map = param.toFullMap(getContext());
        // Destination fields are added after the full map, so they win on a shared key.
        map.putAll(param.toDestPoiMap());
        service.endpoint(map, new EndPointCallback(this, callback));
    }

    @Override
    public void queryPoiGuide(PoiGuideParam param, PoiResultListener<PoiGuideInfo> callback) {
        Map<String, Object> map = param.toParamMap();
        // AR guide fields are laid over the base map and win on a shared key.
        map.putAll(param.toArGuideParamMap());
        service.guide(map, new PoiGuideCallback(this, callback));
    }

    @Override
    public void queryParkLine(ParkLineParam param, PoiResultListener<ParkLineInfo> callback) {
        Map<String, Object> map = param.toFullMap(getContext());
        map.putAll(param.toStartPointMap());
        service.parkline(map, new ParkLineCallback(this, callback));
    }

    @Override
    public void queryReverseStations(PoiInfoParam param, PoiResultListener<ReverseStationsInfo> callback) {
        // Stations replies go straight to the listener, with no per-endpoint callback class.
        service.stations(param.toFullMap(getContext()), direct(callback));
    }

    @Override
    public void queryReverseStationsByKey(PoiInfoParam param, String key, PoiResultListener<ReverseStationsInfo> callback) {
        Map<String, Object> map = param.toFullMap(getContext());
        // Added after the full map, so it replaces any "key" already there.
        map.put("key", key);
        service.stations(map, direct(callback));
    }

    @Override
    public void queryReverseGeo(ReverseGeoParam param, PoiResultListener<ReverseGeoResult> callback) {
        service.reversegeo(param.toFullMap(getContext()), direct(callback));
    }

    @Override
    public void queryReverseGeoTop(ReverseParam param, RpcService.Callback<ReverseGeoTopResult> callback) {
        // The caller's framework callback is passed through unwrapped, unlike the listener-based
        // methods.
        service.reversetop(param.toFullMap(getContext()), callback);
    }

    @Override
    public void queryStartPoint(StartPointParam param, PoiResultListener<StartPointInfo> callback) {
        service.startpoint(param.toFullMap(getContext()), new StartPointCallback(this, callback));
    }

    @Override
    public void deletePoiSelect(PoiSelectParam param, PoiResultListener<HttpResultBase> callback) {
        service.delete(selectMap(param), new BaseResultCallback(this, callback));
    }

    @Override
    public void saveAddressBaseInfo(AddressParam param, RpcPoiBaseInfo baseInfo, PoiResultListener<HttpResultBase> callback) {
        service.submit(withPoi(addressMap(param), baseInfo), new BaseResultCallbackTwo(this, callback));
    }

    @Override
    public void queryRecSugForAddress(AddressParam param, PoiResultListener<RpcRecSug> callback) {
        service.recsug(addressMap(param), new RecSugCallback(this, callback));
    }

    @Override
    public void queryRecSugByAddressPoi(AddressParam param, RpcPoi poi, PoiResultListener<RpcRecSug> callback) {
        service.recsug(withPoi(addressMap(param), poi), new RecSugCacheCallback(this, callback));
    }

    @Override
    public void queryRecSugByPoiSelectPoi(PoiSelectParam param, RpcPoi poi, PoiResultListener<RpcRecSug> callback) {
        service.recsug(withPoi(selectMap(param), poi), new RecSugCacheCallbackOne(this, callback));
    }

    @Override
    public void savePoiSelectBaseInfo(PoiSelectParam param, RpcPoiBaseInfo baseInfo, PoiResultListener<HttpResultBase> callback) {
        service.submit(withPoi(selectMap(param), baseInfo), new BaseResultCallbackThree(this, callback));
    }

    @Override
    public void queryRecSugForPoiSelect(PoiSelectParam param, PoiResultListener<RpcRecSug> callback) {
        service.recsug(selectMap(param), new RecSugCallback2(this, callback));
    }

    @Override
    public void queryRecOperationForAddress(AddressParam param, PoiResultListener<RpcRecOperation> callback) {
        service.recoperation(addressMap(param), new RecOperationCallback(this, callback));
    }

    @Override
    public void queryRecSugLatestPoiSelect(PoiSelectParam param, PoiResultListener<RpcRecSug> callback) {
        Map<String, Object> map = selectMap(param);
        // latest=1 is added on top of the selection map; it is the only difference from
        // queryRecSugForPoiSelect apart from the callback.
        map.put("latest", 1);
        service.recsug(map, new RecSugCacheCallbackTwo(this, callback));
    }

    @Override
    public void queryRecOperation(PoiSelectParam param, PoiResultListener<RpcRecOperation> callback) {
        service.recoperation(selectMap(param), new RecOperationCallback(this, callback));
    }

    @Override
    public void submitAddressBaseInfo(AddressParam param, RpcPoiBaseInfo baseInfo, PoiResultListener<HttpResultBase> callback) {
        service.submit(withPoi(addressMap(param), baseInfo), new HttpBaseResultCallback(this, callback));
    }

    @Override
    public void submitPoiSelectBaseInfo(PoiSelectParam param, RpcPoiBaseInfo baseInfo, PoiResultListener<HttpResultBase> callback) {
        service.submit(withPoi(selectMap(param), baseInfo), new HttpBaseResultCallback(this, callback));
    }

    @Override
    public void deleteAddress(AddressParam param, PoiResultListener<HttpResultBase> callback) {
        service.delete(addressMap(param), new HttpResultCallback(this, callback));
    }

    @Override
    public void queryRecSugByAddress(AddressParam param, PoiResultListener<RpcRecSug> callback) {
        service.recsug(addressMap(param), new RecSugNoCacheCallback(this, callback));
    }

    @Override
    public void queryRecSugFallback(AddressParam param, PoiResultListener<RpcRecSug> callback) {
        Map<String, Object> map = addressMap(param);
        // fallback=1 is put after the address fields, so it replaces any fallback value already in
        // the map.
        map.put("fallback", 1);
        service.recsug(map, new RecSugCacheCallbackThree(this, callback));
    }

    @Override
    public void queryRecSugFallbackPoiSelect(PoiSelectParam param, PoiResultListener<RpcRecSug> callback) {
        Map<String, Object> map = selectMap(param);
        map.put("fallback", 1);
        service.recsug(map, new RecSugCacheCallbackFour(this, callback));
    }
}
