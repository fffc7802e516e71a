package com.didi.safety.god2020.api;

import com.didi.safety.god.http.ApiCallback;
import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.safety.god.manager.SafetyGodManager;
import com.didichuxing.dfbasesdk.http.MultipartSerializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.io.StringParser;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 采集接口：the calls of the 2020 collection pages to the risk gateway. Each call carries the
 * collection's common params (token, keeperId); the photo uploads and the OCR request answer the
 * gateway's JSON text, the rule check and the VIN analysis their parsed answer.
 */
public final class CollectHttpClient {

    interface CollectService extends RpcService {
        /**
         * The two uploads go as multipart and the OCR call as a JSON body. All three hand back the
         * answer as raw text.
         */
        @Path("risk_god_collect_upload")
        @Serialization(MultipartSerializer.class)
        @Deserialization(StringParser.class)
        void upload(@BodyParameter("") Map<String, Object> params, RpcService.Callback<String> callback);

        @Path("risk_god_license_upload")
        @Serialization(MultipartSerializer.class)
        @Deserialization(StringParser.class)
        void uploadLicense(@BodyParameter("") Map<String, Object> params, RpcService.Callback<String> callback);

        @Path("risk_god_get_ocr")
        @Serialization(GsonSerializer.class)
        @Deserialization(StringParser.class)
        void getOcr(@BodyParameter("") Map<String, Object> params, RpcService.Callback<String> callback);

        /**
         * No deserializer is named here, unlike the three calls above; the callback's type is
         * SafetyResponse2, not String.
         */
        @Path("risk_god_x1_rule_check")
        @Serialization(GsonSerializer.class)
        void checkX1Rule(@BodyParameter("") Map<String, Object> params,
                         RpcService.Callback<SafetyResponse2<X1RuleCheckResp2>> callback);

        @Path("risk_god_vin_analyze")
        @Serialization(GsonSerializer.class)
        void analyzeVin(@BodyParameter("") Map<String, Object> params,
                        RpcService.Callback<SafetyResponse2<VinAnalizeResp2>> callback);
    }

    private static final CollectHttpClient INSTANCE = new CollectHttpClient();

    private final Map<String, Object> extraParams = new HashMap<>();

    private CollectHttpClient() {
    }

    public static CollectHttpClient getInstance() {
        return INSTANCE;
    }

    private CollectService service() {
        // A new RpcServiceFactory and service are made per call, so the context and host are read
        // at each call rather than once.
        return new RpcServiceFactory(SafetyGodManager.getContext()).newRpcService(CollectService.class, SafetyHttp.getHost());
    }

    private static Map<String, Object> withCommon(Map<String, Object> params) {
        Map<String, Object> body = SafetyHttp.getCommonParams();
        if (params != null) {
            // Caller keys are put after the common params, so a caller key with the same name as a
            // common one wins.
            body.putAll(params);
        }
        return body;
    }

    /**
     * Extra fields of the next OCR request.
     */
    public synchronized void setExtraParams(Map<String, Object> extra) {
        // Replaces rather than merges, and null clears. The map is not emptied after a request, so
        // the same extras go with every later OCR request until replaced.
        extraParams.clear();
        if (extra != null) {
            extraParams.putAll(extra);
        }
    }

    public void upload(Map<String, Object> params, RpcService.Callback callback) {
        service().upload(withCommon(params), callback);
    }

    public void uploadLicense(Map<String, Object> params, RpcService.Callback callback) {
        service().uploadLicense(withCommon(params), callback);
    }

    public void requestOcr(RpcService.Callback callback) {
        Map<String, Object> extra;
        // Copied under the lock so the request is built outside it, and a setExtraParams during
        // the call cannot change this request's fields.
        synchronized (this) {
            extra = new HashMap<>(extraParams);
        }
        service().getOcr(withCommon(extra), callback);
    }

    public void checkX1Rule(String brandId, String seriesId,
                            final ApiCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("seriesId", seriesId);
        // Adapts the RPC callback: a parsed answer goes to onResponse, an IOException to onError.
        service().checkX1Rule(withCommon(params), new RpcService.Callback<SafetyResponse2<X1RuleCheckResp2>>() {
            @Override
            public void onSuccess(SafetyResponse2<X1RuleCheckResp2> result) {
                callback.onResponse(result);
            }

            @Override
            public void onFailure(IOException e) {
                callback.onError(e);
            }
        });
    }

    public void analyzeVin(String vin, final ApiCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("vin", vin);
        service().analyzeVin(withCommon(params), new RpcService.Callback<SafetyResponse2<VinAnalizeResp2>>() {
            @Override
            public void onSuccess(SafetyResponse2<VinAnalizeResp2> result) {
                callback.onResponse(result);
            }

            @Override
            public void onFailure(IOException e) {
                callback.onError(e);
            }
        });
    }
}
