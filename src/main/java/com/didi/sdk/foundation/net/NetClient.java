package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the program's API requests over OkHttp and hands the answer to a {@link NetCallback}, on
 * the main thread or on the network thread as the request asks. The answer is read as the type the
 * callback declares: JSON into a {@link BaseNetResponse} subclass, or the body as a String or
 * bytes.
 * <p>
 * Every request carries the signed-in driver's token (the passport hook's), unless it names its own.
 * Hosts come from the program's host configuration; when the setting {@link #HOST_PROPERTY} is set,
 * every address is sent to that server instead of the host it names.
 */
public final class NetClient {
    /** The setting that points every host at another server, e.g. http://127.0.0.1:41234. */
    public static final String HOST_PROPERTY = "driver.server.host";

    private static final NetClient INSTANCE = new NetClient();
    private static final Gson GSON = new Gson();

    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Unbounded: each request gets an idle thread or a new one. Daemon threads never keep the
     * process alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "NetClient");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Callbacks of requests not marked WORKER are posted here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetClient() {
    }

    public static NetClient getInstance() {
        return INSTANCE;
    }

    /**
     * Makes an address from "host/path": adds https:// when no scheme is given, and sends it to the
     * server of the setting {@link #HOST_PROPERTY} when that is set.
     */
    public static String buildUrl(String hostAndPath) {
        if (hostAndPath == null) {
            return null;
        }
        String url = hostAndPath.contains("://") ? hostAndPath : "https://" + hostAndPath;
        String override = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(override)) {
            return url;
        }
        // Only the scheme, host and port are replaced. An address with no '/' after the host keeps
        // nothing of itself, query included.
        int start = url.indexOf("://") + 3;
        int end = url.indexOf('/', start);
        String rest = end < 0 ? "" : url.substring(end);
        return (override.endsWith("/") ? override.substring(0, override.length() - 1) : override) + rest;
    }

    /** The address a request goes to. */
    public static String resolveUrl(NetRequest request) {
        // The full URL comes first, then the host, then the driver API base URL.
        String base = request.getUrl();
        if (TextUtils.isEmpty(base)) {
            base = request.getHost();
        }
        if (TextUtils.isEmpty(base)) {
            base = WebUrlProvider.getInstance().getApiUrl();
        }
        String path = request.getPath();
        if (!TextUtils.isEmpty(path)) {
            // A slash is added only when neither side has one; "a/" plus "/b" gives "a//b".
            base = base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
        }
        return buildUrl(base);
    }

    /** Sends the request; the callback, which may be null, gets the answer. Returns the request. */
    public Object send(NetRequest request, NetCallback<?> callback) {
        // Returns at once. The returned request is the handle RequestManager.cancel takes.
        executor.execute(() -> execute(request, callback));
        return request;
    }

    /** Sends the request like {@link #send}. */
    public Object enqueue(NetRequest request, NetCallback<?> callback) {
        return send(request, callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void execute(NetRequest request, NetCallback callback) {
        String url = resolveUrl(request);
        // A request without a tag is reported under its resolved URL.
        String tag = request.getTag() != null ? request.getTag() : url;
        Object result;
        BaseNetResponse failure = null;
        try {
            Response response = httpClient.newCall(buildHttpRequest(request, url)).execute();
            try (ResponseBody body = response.body()) {
                // A non-2xx answer is a failure carrying the HTTP code and status message; its
                // body is not read.
                if (!response.isSuccessful() || body == null) {
                    failure = new BaseNetResponse(response.code(), response.message());
                    result = null;
                } else {
                    // The body is read as the type argument of the callback's class. With no
                    // callback it is read as text and dropped.
                    result = read(body, callback == null ? String.class : responseType(callback.getClass()));
                }
            }
        } catch (IOException | RuntimeException e) {
            failure = new BaseNetResponse(-1, String.valueOf(e.getMessage()));
            result = null;
        }
        // Cancellation is checked only here, after the call has run. A cancel made later still
        // lets the callback run.
        if (callback == null || RequestManager.getInstance().isCanceled(request)) {
            return;
        }
        final Object data = result;
        final BaseNetResponse error = failure;
        Runnable delivery = () -> {
            if (error != null) {
                callback.onFailure(tag, error);
            } else {
                callback.onSuccess(tag, data);
            }
        };
        // A WORKER callback runs on the network thread. Every other thread type, null included,
        // goes to the main thread.
        if (request.getThreadType() == ThreadType.WORKER) {
            delivery.run();
        } else {
            mainHandler.post(delivery);
        }
    }

    private static Request buildHttpRequest(NetRequest request, String url) {
        Request.Builder builder = new Request.Builder();
        // the common parameter of every request: the signed-in driver's token, from the passport hook
        Map<String, Object> params = new java.util.LinkedHashMap<>(request.getParams());
        // No hook gives no token. A "token" the request already has wins over the driver's.
        DriverInfoService passport = NetSpiDepsApiCompanionPassportClosure2.INSTANCE.invoke();
        if (passport != null && !params.containsKey("token")) {
            params.put("token", passport.getToken());
        }
        if (!request.isCacheEnabled()) {
            builder.header("Cache-Control", "no-cache");
        }
        // Only POST sends a form. GET and SIMPLE_GET_DATA both go as GET, with the parameters in
        // the query.
        if (request.getRequestType() == NetRequestType.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // A null value is sent as an empty string.
                form.add(entry.getKey(), String.valueOf(entry.getValue() == null ? "" : entry.getValue()));
            }
            return builder.url(url).post(form.build()).build();
        }
        // HttpUrl.get throws on an invalid address; execute reports that as errno -1.
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return builder.url(query.build()).get().build();
    }

    private static Object read(ResponseBody body, Type type) throws IOException {
        // Checked before string(), because a body can be read only once.
        if (type == byte[].class) {
            return body.bytes();
        }
        String text = body.string();
        if (type == String.class || type == Object.class) {
            return text;
        }
        // Gson gives null for an empty body, so onSuccess then gets null.
        return GSON.fromJson(text, type);
    }

    /**
     * The type argument the callback's class gives NetCallback, through its superclasses and
     * interfaces; BaseNetResponse when it gives none.
     */
    static Type responseType(Class<?> callbackClass) {
        // A callback implementing NetCallback<NetResponse<Foo>> gives NetResponse<Foo>, so Gson
        // fills data as Foo. A lambda, a type variable or a wildcard falls back to
        // BaseNetResponse.
        Type found = findArgument(callbackClass);
        if (found instanceof Class || found instanceof ParameterizedType) {
            return found;
        }
        return BaseNetResponse.class;
    }

    private static Type findArgument(Class<?> cls) {
        if (cls == null || cls == Object.class) {
            return null;
        }
        // Interfaces are searched before the superclass, and the first match wins.
        for (Type type : cls.getGenericInterfaces()) {
            Type found = argumentOf(type);
            if (found != null) {
                return found;
            }
        }
        Type found = argumentOf(cls.getGenericSuperclass());
        if (found != null) {
            return found;
        }
        return findArgument(cls.getSuperclass());
    }

    private static Type argumentOf(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (NetCallback.class.isAssignableFrom(raw)) {
                Type argument = parameterized.getActualTypeArguments()[0];
                // Takes the first type argument of any NetCallback subtype as the answer type, as
                // ResponseCallback<T> declares it. A type variable cannot be resolved here, so the
                // search goes on.
                return argument instanceof TypeVariable ? null : argument;
            }
        } else if (type instanceof Class && NetCallback.class.isAssignableFrom((Class<?>) type)
                && type != NetCallback.class) {
            // A raw subinterface or class is searched for the argument it gives NetCallback.
            return findArgument((Class<?>) type);
        }
        return null;
    }
}
