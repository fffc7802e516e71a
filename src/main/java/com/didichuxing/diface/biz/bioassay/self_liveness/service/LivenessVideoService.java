package com.didichuxing.diface.biz.bioassay.self_liveness.service;

import android.content.Context;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.data.ResultNothing;
import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.interceptor.SignerRpcInterceptor;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.foundation.net.http.t;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.e;
import com.didichuxing.foundation.rpc.annotation.f;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.annotation.k;
import com.didichuxing.foundation.rpc.m;
import com.didichuxing.foundation.rpc.n;

import java.io.File;

@e(a = {BizAccessInterceptor.class, SignerRpcInterceptor.class})
public interface LivenessVideoService extends m {

    @com.didichuxing.foundation.net.rpc.http.a.e(a = "multipart/form-data")
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.b.class)
    @j(a = t.class)
    @f(a = "/dd_face_data_burial_capture_push_action2")
    void uploadVideo(@com.didichuxing.foundation.rpc.annotation.a_2(a = "collectVideoType") String videoType,
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "sessionId") String sessionId,
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "video") File video,
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "extra") String entryType,
            @k(a = ThreadType.MAIN) com.didichuxing.dfbasesdk.http.f<NewBaseResult<ResultNothing>, ResultNothing> callback);

    class LivenessVideoServiceFactory {
        public static LivenessVideoService create(Context context) {
            return new n(context).a(
                    LivenessVideoService.class,
                    HttpUtils.getBaseUrl());
        }
    }
}
