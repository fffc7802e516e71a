/*
 * Declares the POI HTTP endpoints for the RPC framework. Each method POSTs its params map,
 * serialized with Gson, to a path under /mapapi/poiservice. The Gson-deserialized response goes to
 * the given Callback, which is typed on the result, and a failure reaches its onFailure as an
 * IOException. The transport and interceptor annotations on the interface apply to every call.
 */
package com.sdk.poibase;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.dropoff.DropOffPointInfo;
import com.sdk.poibase.model.endpoint.EndPointInfo;
import com.sdk.poibase.model.guideinfo.PoiGuideInfo;
import com.sdk.poibase.model.parkline.ParkLineInfo;
import com.sdk.poibase.model.poi.ReverseStationsInfo;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;
import com.sdk.poibase.model.reversegeotop.ReverseGeoTopResult;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.util.Map;

/**
 * 这里配置一些RPC框架的东西
 */
@com.didichuxing.foundation.rpc.annotation.Transport(RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.Interception(UrlRpcInterceptorV2.class)
@com.didichuxing.foundation.rpc.annotation.Path("/mapapi")
public interface PoiRpcService extends com.didichuxing.foundation.rpc.RpcService {

    /**
     * The full path is /mapapi/poiservice/submit. The HttpResultBase reply fits
     * HttpResultCallback, HttpBaseCallback or HttpBaseResultCallback.
     */
    @Path("/poiservice/submit")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void submit(@BodyParameter("") Map<String, Object> params, Callback<HttpResultBase> callback);

    /**
     * Same request and reply types as submit, sent to /mapapi/poiservice/delete.
     */
    @Path("/poiservice/delete")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void delete(@BodyParameter("") Map<String, Object> params, Callback<HttpResultBase> callback);

    /**
     * RecSugCallback, RecSugCacheCallback and RecSugNoCacheCallback consume the RpcRecSug reply.
     */
    @Path("/poiservice/recsug")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void recsug(@BodyParameter("") Map<String, Object> params, Callback<RpcRecSug> callback);

    /**
     * RecOperationCallback forwards RpcRecOperation replies.
     */
    @Path("/poiservice/recoperation")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void recoperation(@BodyParameter("") Map<String, Object> params, Callback<RpcRecOperation> callback);

    /**
     * DropOffPointCallback forwards DropOffPointInfo replies.
     */
    @Path("/poiservice/dropoff")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void dropoff(@BodyParameter("") Map<String, Object> params, Callback<DropOffPointInfo> callback);

    /**
     * An RpcResultCallback<EndPointInfo> subclass can receive this reply through onData.
     */
    @Path("/poiservice/endpoint")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void endpoint(@BodyParameter("") Map<String, Object> params, Callback<EndPointInfo> callback);

    /**
     * The reply is deserialized as PoiGuideInfo.
     */
    @Path("/poiservice/guide")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void guide(@BodyParameter("") Map<String, Object> params, Callback<PoiGuideInfo> callback);

    /**
     * ParkLineCallback forwards ParkLineInfo replies.
     */
    @Path("/poiservice/parkline")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void parkline(@BodyParameter("") Map<String, Object> params, Callback<ParkLineInfo> callback);

    /**
     * The reply is deserialized as ReverseStationsInfo.
     */
    @Path("/poiservice/stations")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void stations(@BodyParameter("") Map<String, Object> params, Callback<ReverseStationsInfo> callback);

    /**
     * The reply is deserialized as ReverseGeoResult.
     */
    @Path("/poiservice/reversegeo")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void reversegeo(@BodyParameter("") Map<String, Object> params, Callback<ReverseGeoResult> callback);

    /**
     * The reply type ReverseGeoTopResult differs from the one reversegeo uses.
     */
    @Path("/poiservice/reversetop")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void reversetop(@BodyParameter("") Map<String, Object> params, Callback<ReverseGeoTopResult> callback);

    /**
     * The reply is deserialized as StartPointInfo.
     */
    @Path("/poiservice/startpoint")
    @Post
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    void startpoint(@BodyParameter("") Map<String, Object> params, Callback<StartPointInfo> callback);
}
