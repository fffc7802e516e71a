package com.didi.safety.shannon.http;

import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.manager.SafetyGodManager;
import com.didichuxing.dfbasesdk.http.MultipartSerializer;
import com.didichuxing.foundation.io.StringParser;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import java.util.Map;

/**
 * Uploads the photo, mark and recording of a confirmed capture with the collection's common
 * params; the callback gets the gateway's JSON text.
 */
public final class ShannonUploader {

    interface UploadService extends RpcService {
        @Path("risk_god_collect_upload")
        @Serialization(MultipartSerializer.class)
        @Deserialization(StringParser.class)
        void upload(@BodyParameter("") Map<String, Object> params, RpcService.Callback<String> callback);
    }

    private static final ShannonUploader INSTANCE = new ShannonUploader();

    private ShannonUploader() {
    }

    public static ShannonUploader getInstance() {
        return INSTANCE;
    }

    public void upload(Map<String, Object> params, RpcService.Callback callback) {
        // The common params are the base; keys in params replace them.
        Map<String, Object> body = SafetyHttp.getCommonParams();
        body.putAll(params);
        // A new RpcService per upload. The answer is parsed as plain text, so the callback gets
        // the gateway's JSON unparsed.
        new RpcServiceFactory(SafetyGodManager.getContext()).newRpcService(UploadService.class, SafetyHttp.getHost())
                .upload(body, callback);
    }
}
