/*
 * Declares the risk-gateway RPC endpoints as an RpcService interface; RiskApiClient gets an
 * implementation from RpcServiceFactory created with ApiUrls' base URL, and each method names its
 * endpoint with @Path. Annotations set the wire format per call: the video upload uses
 * MultipartSerializer, the other calls GsonSerializer with a JSON content type, and every reply is
 * read by GsonDeserializer into a NewBaseResult. The three non-upload calls declare @Retry(2) and
 * the upload declares none, and every callback parameter is marked for the main thread.
 */
package com.didichuxing.divideo.http;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.AbsRpcCallback;
import com.didichuxing.dfbasesdk.http.MultipartSerializer;
import com.didichuxing.divideo.http.data.InitConfig;
import com.didichuxing.divideo.http.data.UploadPathResult;
import com.didichuxing.divideo.http.data.ViewUploadResult;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Retry;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The callback's type arguments name the payload each reply is parsed into: ViewUploadResult for
 * the upload, InitConfig for the config, an untyped HashMap for the batch download URLs (requested
 * by an ns plus an array of keys), and UploadPathResult for the upload URL.
 */
public interface RiskApi extends RpcService {

    /**
     * 录播视频上传
     */
    @Deserialization(value = GsonDeserializer.class)
    @ContentType(value = "")
    @Serialization(value = MultipartSerializer.class)
    @Path(value = "/risk_god_video_upload")
    void uploadVideo(
            @Named(value = "img") MultipartSerializer.ByteArrayPart imagePart,
            @Named(value = "video") File videoPart,
            @Named(value = "extraJsonObj") String extraJsonObj,
            @TargetThread(value = ThreadType.MAIN) AbsRpcCallback<NewBaseResult<ViewUploadResult>, ViewUploadResult> callback
    );

    /**
     * 获取录播配置
     */
    @Deserialization(value = GsonDeserializer.class)
    @ContentType(value = "application/json")
    @Serialization(value = GsonSerializer.class)
    @Retry(value = 2)
    @Path(value = "/risk_god_video_init_config")
    void getInitConfig(
            @Named(value = "extraJsonObj") String extraJsonObj,
            @TargetThread(value = ThreadType.MAIN) AbsRpcCallback<NewBaseResult<InitConfig>, InitConfig> callback
    );

    /**
     * 批量获取下载地址
     */
    @Deserialization(value = GsonDeserializer.class)
    @ContentType(value = "application/json")
    @Serialization(value = GsonSerializer.class)
    @Retry(value = 2)
    @Path(value = "/risk_doorbolt_getDownloadUrlBatch")
    void getDownloadUrls(
            @Named(value = "ns") String ns,
            @Named(value = "keys") String[] keys,
            @Named(value = "extraJsonObj") String extraJsonObj,
            @TargetThread(value = ThreadType.MAIN) AbsRpcCallback<NewBaseResult<HashMap>, HashMap> callback
    );

    @Deserialization(value = GsonDeserializer.class)
    @ContentType(value = "application/json")
    @Serialization(value = GsonSerializer.class)
    @Retry(value = 2)
    @Path(value = "/risk_god_video_getUploadAndGetUrl")
    void getUploadUrl(
            @QueryParameter(value = "") Map<String, Object> params,
            @Named(value = "extraJsonObj") String extraJsonObj,
            @TargetThread(value = ThreadType.MAIN) AbsRpcCallback<NewBaseResult<UploadPathResult>, UploadPathResult> callback
    );
}
