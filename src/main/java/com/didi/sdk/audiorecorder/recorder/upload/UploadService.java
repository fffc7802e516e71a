package com.didi.sdk.audiorecorder.recorder.upload;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didichuxing.foundation.rpc.annotation.h;
import com.didichuxing.foundation.rpc.m;

public interface UploadService extends m {

    @com.didichuxing.foundation.net.rpc.http.a.e
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.b.class)
    void uploadSensitiveWords(
            @h(a = "ticket") String ticket,
            @h(a = "oids") String oid,
            @h(a = "business_id") String businessId,
            @h(a = "caller") String caller,
            @h(a = "lang") String lang,
            @h(a = "sensitive_words") String sensitiveWords,
            @h(a = "extra_info") String extraInfo,
            m.a_2<UploadResponse> callback);
}
