/*
 * Declares two RPC endpoints sent through RootCATransporter with UrlRpcInterceptorV2 applied: an
 * address text search, used by SugRequestModel, and the city list, used by CityModel. Each takes a
 * parameter map sent as query parameters, parses the JSON reply with Gson, and delivers it on the
 * main thread.
 */
package com.didi.map.sug.business.model;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.CityListResult;
import com.didi.map.sug.business.data.QueryAddress;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.Transport;

import java.util.HashMap;

@Transport(RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.Interception(UrlRpcInterceptorV2.class)
public interface SearchApi extends com.didichuxing.foundation.rpc.RpcService {
    /**
     * No class-level path is set on this interface, so this path sits directly under the base URL
     * that SugRequestModel passes.
     */
    @com.didichuxing.foundation.rpc.annotation.Path("/mapapi/textsearch")
    @com.didichuxing.foundation.net.rpc.http.annotation.Post
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    @Serialization(com.didichuxing.foundation.gson.GsonSerializer.class)
    void textSearch(@com.didichuxing.foundation.rpc.annotation.QueryParameter("") HashMap<String, Object> params, @TargetThread(ThreadType.MAIN) com.didichuxing.foundation.rpc.RpcService.Callback<QueryAddress> callback);

    /**
     * CityModel passes a different base URL from the one used for text search, so the two
     * endpoints share this interface but not a host.
     */
    @com.didichuxing.foundation.rpc.annotation.Path("/api/v2/getCities")
    @com.didichuxing.foundation.net.rpc.http.annotation.Post
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    @Serialization(com.didichuxing.foundation.gson.GsonSerializer.class)
    void getCities(@com.didichuxing.foundation.rpc.annotation.QueryParameter("") HashMap<String, Object> params, @TargetThread(ThreadType.MAIN) com.didichuxing.foundation.rpc.RpcService.Callback<CityListResult> callback);
}
