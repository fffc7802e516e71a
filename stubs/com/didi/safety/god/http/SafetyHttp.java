/*
 * Stand-in for the card-collection SDK's SafetyHttp: the risk gateway's address (the server the
 * setting "driver.server.host" names, under sec/risk-gateway/common/), the parameters every call
 * of a collection carries (token, keeperId: the collection's id, ...), the rules of the cards a
 * collection asks for (which opens the collection on the gateway), the OCR call, and how the
 * pages treat an answer code: 100000 passes, a bad or closed collection (100001, 100003) quits,
 * anything else may be tried again.
 */
package com.didi.safety.god.http;

import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.io.StringParser;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SafetyHttp {
    public static final int CODE_OK = 100000;
    public static final int CODE_TOKEN_INVALID = 100001;
    public static final int CODE_BUSY = 100002;
    public static final int CODE_COLLECTION_CLOSED = 100003;
    public static final String SDK_VERSION = "4.6.14.23";

    public enum HttpAction {
        SUCCESS, RETRY, QUIT
    }

    public interface SafetyService extends RpcService {
        /** The rules of the cards named ("cards"): what each photo must show. */
        @Path("risk_god_card_rules")
        @Serialization(GsonSerializer.class)
        void getCardRules(@BodyParameter("") Map<String, Object> params,
                          RpcService.Callback<SafetyResponse2<List<Card>>> callback);

        /** The cards read from the collection's photos, as the gateway's JSON text. */
        @Path("risk_god_get_ocr")
        @Serialization(GsonSerializer.class)
        @Deserialization(StringParser.class)
        void getOcrInfo(@BodyParameter("") Map<String, Object> common, @BodyParameter("") Map<String, Object> ocr,
                        RpcService.Callback callback);
    }

    private static final Map<String, Object> COMMON = new LinkedHashMap<>();

    private SafetyHttp() {
    }

    public static String getHost() {
        String host = System.getProperty("driver.server.host");
        if (host == null || host.isEmpty()) {
            host = "http://127.0.0.1";
        }
        return (host.endsWith("/") ? host : host + "/") + "sec/risk-gateway/common/";
    }

    /** Set when a collection starts: its token, keeperId and business code. */
    public static void setCommonParams(Map<String, Object> params) {
        synchronized (COMMON) {
            COMMON.clear();
            COMMON.putAll(params);
        }
    }

    public static Map<String, Object> getCommonParams() {
        synchronized (COMMON) {
            return new LinkedHashMap<>(COMMON);
        }
    }

    public static Map<String, Object> getOcrParams() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sdkVer", SDK_VERSION);
        params.put("accessType", "SDK");
        return params;
    }

    public static HttpAction getAction(int code) {
        if (code == CODE_OK) {
            return HttpAction.SUCCESS;
        }
        if (code == CODE_TOKEN_INVALID || code == CODE_COLLECTION_CLOSED) {
            return HttpAction.QUIT;
        }
        return HttpAction.RETRY;
    }

    public static HttpAction getFailAction(int code) {
        return getAction(code);
    }
}
