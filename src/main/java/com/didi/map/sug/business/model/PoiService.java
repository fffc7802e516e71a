/*
 * Declares the reverse-geocoding RPC: SugRequestModel builds a client against its base URL and
 * calls reverseGeo, whose parameter map is sent as query parameters and whose JSON reply is parsed
 * into ReverseAddress.
 */
package com.didi.map.sug.business.model;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.Transport;

import java.util.HashMap;

@Transport(RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.Interception(UrlRpcInterceptorV2.class)
@com.didichuxing.foundation.rpc.annotation.Path("/poiservice")
public interface PoiService extends com.didichuxing.foundation.rpc.RpcService {
    /**
     * The class-level and method paths combine, so requests go to /poiservice/reversegeotop under
     * the base URL, and the callback runs on the main thread.
     */
    @com.didichuxing.foundation.rpc.annotation.Path("/reversegeotop")
    @com.didichuxing.foundation.net.rpc.http.annotation.Post
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    @Serialization(com.didichuxing.foundation.gson.GsonSerializer.class)
    void reverseGeo(@com.didichuxing.foundation.rpc.annotation.QueryParameter("") HashMap<String, Object> params, @TargetThread(ThreadType.MAIN) com.didichuxing.foundation.rpc.RpcService.Callback<ReverseAddress> callback);

    /**
     * Empty marker interface; BaseModel and SugRequester implement it.
     */
    public interface RpcServiceMarker {
    }
}
