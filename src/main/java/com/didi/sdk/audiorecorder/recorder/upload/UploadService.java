/*
 * RPC interface for the sensitive-words upload, created per URL by SensitiveWordsUploader. Each
 * argument is sent as the named query parameter, and the response is deserialized with Gson into
 * UploadResponse. The result arrives through the callback rather than as a return value.
 */
package com.didi.sdk.audiorecorder.recorder.upload;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.RpcService;

public interface UploadService extends RpcService {

    /**
     * The oid argument is sent under the plural query name oids.
     */
    @com.didichuxing.foundation.net.rpc.http.annotation.ContentType
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    void uploadSensitiveWords(
            @QueryParameter("ticket") String ticket,
            @QueryParameter("oids") String oid,
            @QueryParameter("business_id") String businessId,
            @QueryParameter("caller") String caller,
            @QueryParameter("lang") String lang,
            @QueryParameter("sensitive_words") String sensitiveWords,
            @QueryParameter("extra_info") String extraInfo,
            RpcService.Callback<UploadResponse> callback);
}
