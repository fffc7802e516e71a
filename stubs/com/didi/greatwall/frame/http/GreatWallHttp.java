/*
 * Stand-in for the verification-scene SDK's HTTP layer: the scene server's API (start a scene,
 * fetch a component's data, commit a component's result, finish the scene) over the foundation
 * RPC framework, and the rules that sort its answers into success, retry and failure. The server
 * is the one the setting "driver.server.host" names, under sec/greatwall/.
 */
package com.didi.greatwall.frame.http;

import android.content.Context;

import com.didi.greatwall.frame.scene.ComponentCallback;
import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

public class GreatWallHttp {
    public static final String BASE_URL = baseUrl();

    /** Business codes. */
    public static final int CODE_SUCCESS = 100000;
    public static final int CODE_BUSY = 100002;

    public enum HttpAction {
        SUCCESS, RETRY, FAIL
    }

    private static String baseUrl() {
        String host = System.getProperty("driver.server.host");
        if (host == null || host.isEmpty()) {
            host = "http://127.0.0.1";
        }
        return (host.endsWith("/") ? host : host + "/") + "sec/greatwall/";
    }

    public interface Api extends RpcService {
        @Path("startScene")
        @Serialization(GsonSerializer.class)
        void startScene(@BodyParameter("") Map<String, Object> params,
                        RpcService.Callback<GreatWallResponse<StartSceneResponseData>> callback);

        @Path("initComponent")
        @Serialization(GsonSerializer.class)
        void initComponent(@BodyParameter("") Map<String, Object> params,
                           RpcService.Callback<GreatWallResponse<ComponentInitResponse>> callback);

        @Path("syncState")
        @Serialization(GsonSerializer.class)
        void syncState(@BodyParameter("") Map<String, Object> params,
                       RpcService.Callback<GreatWallResponse<BaseData>> callback);

        @Path("finishScene")
        @Serialization(GsonSerializer.class)
        void finishScene(@BodyParameter("") Map<String, Object> params,
                         RpcService.Callback<GreatWallResponse<BaseData>> callback);
    }

    /** HTTP-like envelope code: 200 success, 5xx retry, else failure. */
    public static HttpAction parseResponseCode(int code) {
        if (code == 200) {
            return HttpAction.SUCCESS;
        }
        return code >= 500 && code < 600 ? HttpAction.RETRY : HttpAction.FAIL;
    }

    /** Business code: 100000 success, 100002 (server busy) retry, else failure. */
    public static HttpAction parseBusinessCode(int code) {
        if (code == CODE_SUCCESS) {
            return HttpAction.SUCCESS;
        }
        return code == CODE_BUSY ? HttpAction.RETRY : HttpAction.FAIL;
    }

    public static HttpAction getHttpAction(int code) {
        return parseResponseCode(code);
    }

    public static HttpAction getCodeAction(int code) {
        return parseBusinessCode(code);
    }

    private static Api api(Context context) {
        return new RpcServiceFactory(context).newRpcService(Api.class, BASE_URL);
    }

    private static JSONObject error(int code, String msg) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
        } catch (JSONException e) {
            // cannot happen for these values
        }
        return object;
    }

    /** Fetches a component's data: initialized on business success, failed (4) otherwise. */
    public void initComponent(Context context, Map<String, Object> params, final ComponentCallback callback) {
        api(context).initComponent(params, new RpcService.Callback<GreatWallResponse<ComponentInitResponse>>() {
            @Override
            public void onSuccess(GreatWallResponse<ComponentInitResponse> result) {
                ComponentInitResponse data = result == null ? null : result.getData();
                if (result != null && parseResponseCode(result.getCode()) == HttpAction.SUCCESS
                        && data != null && parseBusinessCode(data.code) == HttpAction.SUCCESS) {
                    callback.onComponentInitialized(data);
                } else {
                    callback.onComponentFailed(4, data == null ? error(-1, "no data") : error(data.code, data.msg));
                }
            }

            @Override
            public void onFailure(IOException e) {
                callback.onComponentFailed(4, error(-1, String.valueOf(e)));
            }
        });
    }

    /** Commits one component's result; the callback gets the business answer. */
    public void commitComponent(Context context, Map<String, Object> params, Component component,
                                final RpcService.Callback<BaseData> callback) {
        api(context).syncState(params, new RpcService.Callback<GreatWallResponse<BaseData>>() {
            @Override
            public void onSuccess(GreatWallResponse<BaseData> result) {
                if (result == null || result.getData() == null || parseResponseCode(result.getCode()) != HttpAction.SUCCESS) {
                    callback.onFailure(new IOException("bad response " + result));
                } else {
                    callback.onSuccess(result.getData());
                }
            }

            @Override
            public void onFailure(IOException e) {
                callback.onFailure(e);
            }
        });
    }

    /** Finishes the scene: 0 with the server's answer on success, else 4. */
    public void commitGroup(Context context, final FinishCallback callback, Map<String, Object> params) {
        api(context).finishScene(params, new RpcService.Callback<GreatWallResponse<BaseData>>() {
            @Override
            public void onSuccess(GreatWallResponse<BaseData> result) {
                BaseData data = result == null ? null : result.getData();
                if (data != null && parseResponseCode(result.getCode()) == HttpAction.SUCCESS) {
                    callback.onFinish(parseBusinessCode(data.code) == HttpAction.SUCCESS ? 0 : 4, error(data.code, data.msg));
                } else {
                    callback.onFinish(4, null);
                }
            }

            @Override
            public void onFailure(IOException e) {
                callback.onFinish(4, null);
            }
        });
    }
}
