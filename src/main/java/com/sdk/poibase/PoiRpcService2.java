/*
 * Asynchronous POI service contract: every method takes a request parameter object, returns
 * nothing and delivers its result later through a callback. Most operations exist in an
 * AddressParam form and a PoiSelectParam form, which ParamConverter can translate between. Each
 * callback is a PoiResultListener typed by the result model, except in queryReverseGeoTop, which
 * uses RpcService.Callback.
 */
package com.sdk.poibase;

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

public interface PoiRpcService2 {

    /**
     * <p>根据页面入口参数提交一个poi.</p>
     * @param param 页面入口参数。
     * @param targetPoi 提交的poi。
     * @param callback 结果回调。
     */
    void submitAddressPoi(AddressParam param, RpcPoi targetPoi, PoiResultListener<HttpResultBase> callback);

    /**
     * <p>提交poi。</p>
     * @param param 页面入口参数。
     * @param poi 提交的poi。
     * @param callback 结果回调。
     */
    void submitPoiSelectPoi(PoiSelectParam param, RpcPoi poi, PoiResultListener<HttpResultBase> callback);

    /**
     * The queries from here through queryStartPoint take dedicated parameter models instead of
     * AddressParam or PoiSelectParam.
     */
    void queryDropOffPoint(DropOffPointParam param, PoiResultListener<DropOffPointInfo> callback);

    void queryEndPoint(EndPointParam param, PoiResultListener<EndPointInfo> callback);

    void queryPoiGuide(PoiGuideParam param, PoiResultListener<PoiGuideInfo> callback);

    void queryParkLine(ParkLineParam param, PoiResultListener<ParkLineInfo> callback);

    void queryReverseStations(PoiInfoParam param, PoiResultListener<ReverseStationsInfo> callback);

    /**
     * Same request and result types as queryReverseStations, with an extra key argument.
     */
    void queryReverseStationsByKey(PoiInfoParam param, String key, PoiResultListener<ReverseStationsInfo> callback);

    void queryReverseGeo(ReverseGeoParam param, PoiResultListener<ReverseGeoResult> callback);

    /**
     * Only method whose callback is RpcService.Callback, so callers implement that interface
     * instead of PoiResultListener.
     */
    void queryReverseGeoTop(ReverseParam param, RpcService.Callback<ReverseGeoTopResult> callback);

    void queryStartPoint(StartPointParam param, PoiResultListener<StartPointInfo> callback);

    /**
     * Delete, save and submit operations report through HttpResultBase rather than a domain model.
     */
    void deletePoiSelect(PoiSelectParam param, PoiResultListener<HttpResultBase> callback);

    /**
     * Takes a bare RpcPoiBaseInfo, whereas submitAddressPoi takes a full RpcPoi;
     * savePoiSelectBaseInfo is the PoiSelectParam counterpart.
     */
    void saveAddressBaseInfo(AddressParam param,RpcPoiBaseInfo baseInfo,PoiResultListener<HttpResultBase> callback);

    /**
     * Recommendation and suggestion queries all yield RpcRecSug; the ByAddressPoi and
     * ByPoiSelectPoi forms also pass an RpcPoi.
     */
    void queryRecSugForAddress(AddressParam param,PoiResultListener<RpcRecSug> callback);

    void queryRecSugByAddressPoi(AddressParam param,RpcPoi poi, PoiResultListener<RpcRecSug> callback);

    void queryRecSugByPoiSelectPoi(PoiSelectParam param,RpcPoi poi, PoiResultListener<RpcRecSug> callback);

    void savePoiSelectBaseInfo(PoiSelectParam param,RpcPoiBaseInfo baseInfo,PoiResultListener<HttpResultBase> callback);

    void queryRecSugForPoiSelect(PoiSelectParam param,PoiResultListener<RpcRecSug> callback);

    /**
     * Operation recommendations come back as RpcRecOperation; queryRecOperation is the
     * PoiSelectParam form.
     */
    void queryRecOperationForAddress(AddressParam param,PoiResultListener<RpcRecOperation> callback);

    void queryRecSugLatestPoiSelect(PoiSelectParam param,PoiResultListener<RpcRecSug> callback);

    void queryRecOperation(PoiSelectParam param, PoiResultListener<RpcRecOperation> callback);

    void submitAddressBaseInfo(AddressParam param, RpcPoiBaseInfo baseInfo, PoiResultListener<HttpResultBase> callback);

    void submitPoiSelectBaseInfo(PoiSelectParam param, RpcPoiBaseInfo baseInfo, PoiResultListener<HttpResultBase> callback);

    void deleteAddress(AddressParam param, PoiResultListener<HttpResultBase> callback);

    void queryRecSugByAddress(AddressParam param, PoiResultListener<RpcRecSug> callback);

    /**
     * By signature, queryRecSugFallback and queryRecSugFallbackPoiSelect are the AddressParam and
     * PoiSelectParam forms of one request.
     */
    void queryRecSugFallback(AddressParam param, PoiResultListener<RpcRecSug> callback);

    void queryRecSugFallbackPoiSelect(PoiSelectParam param,PoiResultListener<RpcRecSug> callback);
}
