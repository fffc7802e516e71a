/*
 * Stand-in for the face SDK base library's HttpUtils: posts a JSON body on a background thread and
 * hands the gateway envelope's inner result (NewBaseResult) to the callback on the main thread.
 */
package com.didichuxing.dfbasesdk.utils;

import com.didichuxing.dfbasesdk.data.BaseInnerResult;
import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.RequestCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private HttpUtils() {
    }

    public static <T extends BaseInnerResult> void post(final String url, final String jsonBody, final RequestCallback<T> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        in.transferTo(bytes);
                    }
                    NewBaseResult<T> result = new Gson().fromJson(bytes.toString("UTF-8"),
                            TypeToken.getParameterized(NewBaseResult.class, resultType(callback)).getType());
                    deliver(callback, result);
                } catch (final Exception e) {
                    ThreadHelper.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(-1, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    private static <T extends BaseInnerResult> void deliver(final RequestCallback<T> callback, final NewBaseResult<T> result) {
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                if (result == null || result.apiCode != NewBaseResult.API_OK || result.data == null) {
                    callback.onFailed(result == null ? -1 : result.apiCode, result == null ? "empty" : result.apiMsg);
                } else if (result.data.code != NewBaseResult.CODE_OK) {
                    callback.onFailed(result.data.code, result.data.message);
                } else {
                    callback.onSuccess(result.data.result);
                }
            }
        });
    }

    private static Type resultType(Object callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == RequestCallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return BaseInnerResult.class;
    }
}
