/*
 * Posts a caller-built map to the gateway endpoint named by FPP_AUTH_PATH, adds signing headers
 * computed from the map's JSON, and hands the reply to FppAuthCallback. Each fppAuth call creates
 * its own RpcServiceFactory and service proxy, so no client state survives between calls. The same
 * map is used twice: once to sign and once as the request body.
 */
package com.didichuxing.diface.biz.preguide.rpc;

import android.content.Context;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.utils.JsonUtils;
import com.didichuxing.diface.utils.RiskGateway;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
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

import java.util.Map;

public class FppAuthRpc {

    /**
     * The body map is serialized with GsonSerializer and the reply is parsed with
     * GsonDeserializer; BizAccessInterceptor runs on every call.
     */
    @Interception(value = BizAccessInterceptor.class)
    public interface FppAuthApi extends RpcService {

        @ContentType(value = "application/json")
        @Deserialization(value = GsonDeserializer.class)
        @Serialization(value = GsonSerializer.class)
        void auth(@QueryParameter(value = "") Map<String, Object> headers,
                  @BodyParameter(value = "") Map<String, Object> body,
                  RpcService.Callback<FppAuthResult> callback);
    }


    private static final String FPP_AUTH_PATH = "dd_face_faceplus_sdk_auth";

    private Context context;

    public FppAuthRpc(Context context) {
        this.context = context.getApplicationContext();
    }

    public void fppAuth(Map<String, Object> requestData,
                        AbsHttpCallback<FppAuthResult> callback) {
        RpcServiceFactory rpc = new RpcServiceFactory(context);
        String url = RiskGateway.getApiUrl(FPP_AUTH_PATH);
        FppAuthApi api = rpc.newRpcService(FppAuthApi.class, url);
        // Signing uses JsonUtils.toJson of requestData as it stands now. Changing the map before
        // the request is serialized would leave the headers describing different content from the
        // body.
        Map<String, Object> headers = RiskGateway.buildSignedParams(JsonUtils.toJson(requestData));
        api.auth(headers, requestData, new FppAuthCallback(this, callback));
    }
}
