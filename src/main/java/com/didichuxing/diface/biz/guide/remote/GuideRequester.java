/*
 * Fetches the guide configuration by encrypting the request data, sending it as JSON and handing
 * the response to GuideCallback. Each request creates its own service bound to the URL built from
 * GUIDE_PATH.
 */
package com.didichuxing.diface.biz.guide.remote;

import android.content.Context;

import com.didichuxing.dfbasesdk.crypto.AesCipher;
import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.http.SecurityAccessWsgInterceptor;
import com.didichuxing.diface.utils.ExtraUtils;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.google.gson.Gson;

import java.util.Map;

/**
 * APP一些行为配置
 */
public class GuideRequester {

    private static final String GUIDE_PATH = "dd_face_guide2";
    private Context appContext;

    public GuideRequester(Context context) {
        appContext = context.getApplicationContext();
    }

    public void fetchGuide(GuideParam param, AbsHttpCallback<GuideResult> callback) {
        GuideService guideService = new RpcServiceFactory(appContext).newRpcService(
                GuideService.class,
                HttpUtils.getUrl(GUIDE_PATH));

        // A fresh AES key per request encrypts param.data, and the RSA-encrypted key is put into
        // the extras before getExtra reads them, so the extra carries the key; param is changed in
        // place, so reusing it would encrypt already-encrypted data.
        byte[] securityKey = AesCipher.generateAesKey();
        ExtraUtils.put("", AesCipher.rsaEncryptKey(securityKey));
        param.data = AesCipher.encryptText(param.data, securityKey);
        param.setExtra(ExtraUtils.getExtra());

        // Serialized after encryption, so the query map is built from the encrypted payload, while
        // the same param object is sent as the JSON body.
        String stringData = new Gson().toJson(param);
        Map<String, Object> queryParams = HttpUtils.toQueryMap(stringData);

        guideService.send(queryParams, param, new GuideCallback(this, callback));
    }

    /**
     * The business-access interceptor covers the whole interface, and send also passes through the
     * security interceptor.
     */
    @Interception({BizAccessInterceptor.class})
    public interface GuideService extends RpcService {
        @com.didichuxing.foundation.net.rpc.http.annotation.ContentType("application/json")
        @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
        @Interception(SecurityAccessWsgInterceptor.class)
        @Serialization(com.didichuxing.foundation.gson.GsonSerializer.class)
        void send(@QueryParameter("") Map<String, Object> params,
                @com.didichuxing.foundation.rpc.annotation.BodyParameter("") GuideParam param,
                RpcService.Callback<GuideResult> callback);

    }

}
