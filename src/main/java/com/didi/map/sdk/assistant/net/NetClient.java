package com.didi.map.sdk.assistant.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.map.constant.MapHosts;
import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionParam;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.net.bubble.BubbleContent;
import com.didi.map.sdk.assistant.net.listening.ListeningContent;
import com.google.gson.Gson;
import com.sdk.poibase.model.PoiResultListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The assistant service: turns a sentence into an action and fetches the bubble and listening
 * texts. Requests are JSON posts; answers come on the main thread.
 */
public class NetClient {

    static final String HOST = "https://assistant.map.example";
    static final String ACTION_PATH = "/assistant/v1/action";
    static final String BUBBLE_PATH = "/assistant/v1/bubble";
    static final String LISTENING_PATH = "/assistant/v1/listening";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Volatile so that the double-checked creation in getInstance never hands another thread a
     * half-built client.
     */
    private static volatile NetClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private NetClient(Context context) {
    }

    /**
     * The first caller's context builds the one client; later calls return that client whatever
     * context they pass.
     */
    public static NetClient getInstance(Context context) {
        if (instance == null) {
            synchronized (NetClient.class) {
                if (instance == null) {
                    instance = new NetClient(context);
                }
            }
        }
        return instance;
    }

    public void requestAction(ActionParam param, PoiResultListener<ActionResult> listener) {
        post(ACTION_PATH, param, ActionResult.class, listener);
    }

    public void requestBubble(CommonParam param, PoiResultListener<BubbleContent> listener) {
        post(BUBBLE_PATH, param, BubbleContent.class, listener);
    }

    public void requestListening(CommonParam param, PoiResultListener<ListeningContent> listener) {
        post(LISTENING_PATH, param, ListeningContent.class, listener);
    }

    /**
     * Every request ends in one listener call, onSuccess or onFail, and that call is always posted
     * to the main thread.
     */
    private <T> void post(String path, Object param, final Class<T> type, final PoiResultListener<T> listener) {
        Request request = new Request.Builder()
                .url(MapHosts.resolve(HOST + path))
                .post(RequestBody.create(gson.toJson(param), JSON))
                .build();
        // OkHttp runs these callbacks on its own threads, which is why each outcome goes through
        // mainHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the body on every path, including the early return, so
                // the connection is released.
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer fails with its code in the message, e.g. "assistant service
                    // answered 503".
                    if (!response.isSuccessful() || body == null) {
                        deliverFailure(listener, new IOException("assistant service answered " + response.code()));
                        return;
                    }
                    // Gson gives null for an empty body, and that null reaches onSuccess as it is.
                    final T result = gson.fromJson(body.string(), type);
                    mainHandler.post(() -> listener.onSuccess(result));
                } catch (Exception e) {
                    AssistantLogger.getInstance().log("NetClient", "bad answer " + e);
                    // Parse and other runtime errors are wrapped so onFail always receives an
                    // IOException.
                    deliverFailure(listener, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }

    private <T> void deliverFailure(final PoiResultListener<T> listener, final IOException e) {
        mainHandler.post(() -> listener.onFail(e));
    }
}
