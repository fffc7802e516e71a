/*
 * Declares the two gateway calls used through GauzeHttpClient, whose proxy resolves these paths
 * against GauzeUrls.baseUrl. guide posts five string fields as JSON, and compare posts the session
 * fields plus a best image as a MultipartSerializer part. Both parse the reply with Gson into a
 * NewBaseResult wrapper and hand it to a ResultCallback on the main thread, so the callback can
 * touch UI directly.
 */
package com.didichuxing.diface.gauze.http;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.http.MultipartSerializer;
import com.didichuxing.dfbasesdk.http.ResultCallback;
import com.didichuxing.dfbasesdk.interceptor.SignerRpcInterceptor;
import com.didichuxing.diface.gauze.http.data.GauzeCompareResult;
import com.didichuxing.diface.gauze.http.data.GauzeGuideResult;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Retry;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

/**
 * Interceptors declared at interface level apply to both methods, so guide and compare each pass
 * through BizAccessInterceptor and SignerRpcInterceptor.
 */
@Interception(value = {BizAccessInterceptor.class, SignerRpcInterceptor.class})
public interface GauzeRpcApi extends RpcService {
    // Retry value 2 lets the RPC layer repeat a failed call. The data field carries already
    // serialized request content as a plain string, so Gson writes it as a quoted JSON string
    // rather than a nested object.
    @Path(value = "/dd_mask_guide")
    @Deserialization(value = GsonDeserializer.class)
    @Serialization(value = GsonSerializer.class)
    @ContentType(value = "application/json")
    @Retry(value = 2)
    void guide(@BodyParameter(value = "sessionId") String sessionId,
               @BodyParameter(value = "token") String token,
               @BodyParameter(value = "sdkVersion") String sdkVersion,
               @BodyParameter(value = "data") String req,
               @BodyParameter(value = "extra") String extra,
               @TargetThread(value = ThreadType.MAIN)
               ResultCallback<NewBaseResult<GauzeGuideResult>,
                       GauzeGuideResult> lslCallBack
    );

    // 比对接口
    @Path(value = "/dd_mask_verify")
    @Deserialization(value = GsonDeserializer.class)
    @Serialization(value = MultipartSerializer.class)
    @ContentType(value = "")
    @Retry(value = 2)
    void compare(@BodyParameter(value = "sessionId") String sessionId,
                 @BodyParameter(value = "token") String token,
                 @BodyParameter(value = "bestImg") MultipartSerializer.Part bestImg,
                 @BodyParameter(value = "extra") String extra,
                 @TargetThread(value = ThreadType.MAIN)
                 ResultCallback<NewBaseResult<GauzeCompareResult>,
                        GauzeCompareResult> lslCallBack
    );
}
