/*
 * Declares the RPC endpoint that uploads a liveness video as a multipart form to a fixed path
 * under the base URL, passing every request through the business-access and signing interceptors.
 * The nested factory builds a service instance bound to that base URL, and callers then invoke
 * uploadVideo with the video file and its form fields.
 */
package com.didichuxing.diface.biz.bioassay.self_liveness.service;

import android.content.Context;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.data.ResultNothing;
import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.interceptor.SignerRpcInterceptor;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.foundation.net.http.MultipartSerializer;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.File;

@Interception({BizAccessInterceptor.class, SignerRpcInterceptor.class})
public interface LivenessVideoService extends RpcService {

    // Each argument is sent as a form field under its BodyParameter name, so entryType goes out as
    // "extra"; the callback runs on the main thread because of TargetThread(MAIN).
    @com.didichuxing.foundation.net.rpc.http.annotation.ContentType("multipart/form-data")
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    @Serialization(MultipartSerializer.class)
    @Path("/dd_face_data_burial_capture_push_action2")
    void uploadVideo(@com.didichuxing.foundation.rpc.annotation.BodyParameter("collectVideoType") String videoType,
            @com.didichuxing.foundation.rpc.annotation.BodyParameter("sessionId") String sessionId,
            @com.didichuxing.foundation.rpc.annotation.BodyParameter("video") File video,
            @com.didichuxing.foundation.rpc.annotation.BodyParameter("extra") String entryType,
            @TargetThread(ThreadType.MAIN) com.didichuxing.dfbasesdk.http.ResultCallback<NewBaseResult<ResultNothing>, ResultNothing> callback);

    // Each create call builds a new RpcServiceFactory; the method path above is resolved against
    // HttpUtils.getBaseUrl().
    class LivenessVideoServiceFactory {
        public static LivenessVideoService create(Context context) {
            return new RpcServiceFactory(context).newRpcService(
                    LivenessVideoService.class,
                    HttpUtils.getBaseUrl());
        }
    }
}
