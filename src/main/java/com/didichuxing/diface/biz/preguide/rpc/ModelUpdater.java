/*
 * Sends a caller-supplied map to the gateway endpoint named by MODEL_UPDATE_URL and delivers the
 * parsed reply to the caller's ResultCallback. Each update call creates a new RPC client, builds
 * signing headers from the Gson JSON of the map, and posts the same map as the JSON body. Unlike
 * the auth RPCs, no adapter callback sits in between: the ResultCallback receives the
 * NewBaseResult wrapper and its ModelUpdateResult payload directly.
 */
package com.didichuxing.diface.biz.preguide.rpc;

import android.content.Context;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.http.ResultCallback;
import com.didichuxing.diface.utils.RiskGateway;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ModelUpdater {

    @Interception(value = BizAccessInterceptor.class)
    public interface ModelUpdateApi extends RpcService {

        @ContentType(value = "application/json")
        @Deserialization(value = GsonDeserializer.class)
        @Serialization(value = GsonSerializer.class)
        void updateModel(@QueryParameter(value = "") Map<String, Object> headers,
                         @BodyParameter(value = "") Map<String, Object> data,
                         ResultCallback<NewBaseResult<ModelUpdateResult>, ModelUpdateResult> lslCallBack);
    }

    /**
     * This holds a gateway path name, not a full URL; RiskGateway.getApiUrl turns it into the
     * endpoint.
     */
    private static final String MODEL_UPDATE_URL = "dd_face_check_algorithm_model_update";

    private Context context;

    public ModelUpdater(Context context) {
        this.context = context.getApplicationContext();
    }

    public void update(HashMap<String, Object> requestData,
                       ResultCallback<NewBaseResult<ModelUpdateResult>, ModelUpdateResult> callback) {
        RpcServiceFactory rpc = new RpcServiceFactory(context);
        ModelUpdateApi api = rpc.newRpcService(ModelUpdateApi.class, RiskGateway.getApiUrl(MODEL_UPDATE_URL));
        // Signing happens before the call, from the map as it is now. Edits to requestData
        // afterwards would make the body differ from what the headers were built from.
        Map<String, Object> headers = RiskGateway.buildSignedParams(new Gson().toJson(requestData));
        api.updateModel(headers, requestData, callback);
    }
}
