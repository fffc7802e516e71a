/*
 * Sends a signed JSON query to a risk gateway endpoint and reports the reply through the caller's
 * callback. Each queryAuth call builds a fresh RPC client and resolves the endpoint from a path
 * name. It then stores a newly encrypted key in the shared RequestExtras, signs the serialized
 * parameter into query headers and posts the parameter as the body. ProtocolAuthCallback turns the
 * outcome into calls on the caller's AbsHttpCallback.
 */
package com.didichuxing.diface.biz.preguide.protocol_auth;

import android.content.Context;

import com.didichuxing.dfbasesdk.crypto.AesCipher;
import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.diface.utils.RequestExtras;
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
import com.google.gson.Gson;

import java.util.Map;

/**
 * 协议签署状态判断
 */
public class ProtocolAuthRpc {

    /**
     * BizAccessInterceptor is applied to every call made through this interface.
     */
    @Interception(value = BizAccessInterceptor.class)
    public interface ProtocolAuthApi extends RpcService {

        @ContentType(value = "application/json")
        @Deserialization(value = GsonDeserializer.class)
        @Serialization(value = GsonSerializer.class)
        void query(@QueryParameter(value = "") Map<String, Object> headers,
                   @BodyParameter(value = "") ProtocolAuthParam param,
                   RpcService.Callback<ProtocolAuthResult> callBack);
    }


    private static final String AUTH_QUERY_PATH = "dd_face_auth_query";

    private Context context;

    public ProtocolAuthRpc(Context context) {
        // Only the application context is kept, so holding this object does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public void queryAuth(ProtocolAuthParam param,
                          AbsHttpCallback<ProtocolAuthResult> callback) {

        RpcServiceFactory rpc = new RpcServiceFactory(context);
        String url = RiskGateway.getApiUrl(AUTH_QUERY_PATH);
        ProtocolAuthApi api = rpc.newRpcService(ProtocolAuthApi.class, url);
        // Writes an encrypted, freshly generated key into the process-wide RequestExtras before
        // the request, and every call replaces the value stored under the same key.
        RequestExtras.putExtra("", AesCipher.rsaEncryptKey(AesCipher.generateAesKey()));
        // The headers are derived from the Gson JSON of param as it is at this moment, so edits to
        // param after this line would not be reflected in them.
        Map<String, Object> headers = RiskGateway.buildSignedParams(new Gson().toJson(param));
        api.query(headers, param, new ProtocolAuthCallback(this, callback));
    }
}
