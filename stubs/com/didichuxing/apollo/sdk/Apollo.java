/*
 * Stand-in for the Apollo toggle SDK: the toggles the toggle server hands this device. A fetch
 * (update/refresh) asks "<server>toggles" with the request handler's parameters and the user id,
 * and the answer {"toggles":{name:{"allow":bool,"params":{...}}}} replaces the toggles held; a
 * toggle the server did not name is off (or the default given), with no parameters.
 */
package com.didichuxing.apollo.sdk;

import android.content.Context;

import com.didichuxing.apollo.sdk.net.RequestHandler;
import com.didichuxing.apollo.sdk.net.RequestParams;
import com.didichuxing.apollo.sdk.observer.ToggleObserver;
import com.didichuxing.apollo.sdk.observer.ToggleReadyListener;
import com.didichuxing.apollo.sdk.observer.ToggleUpdateListener;
import com.didichuxing.apollo.sdk.tracking.EventReporter;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {
    private static final Gson GSON = new Gson();
    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();
    private static final List<ToggleReadyListener> READY_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<ToggleUpdateListener> UPDATE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<ToggleObserver> OBSERVERS = new CopyOnWriteArrayList<>();

    private static volatile Context context;
    private static volatile String serverUrl = "https://toggle.example/";
    private static volatile RequestHandler requestHandler;
    private static volatile UserIdProvider userIdProvider;
    private static volatile InfoProvider infoProvider;
    private static volatile EventReporter eventReporter;
    private static volatile boolean ready;

    private Apollo() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static void setServerUrl(String url) {
        serverUrl = url.endsWith("/") ? url : url + "/";
    }

    public static void setRequestHandler(RequestHandler handler) {
        requestHandler = handler;
    }

    public static void setUserIdProvider(UserIdProvider provider) {
        userIdProvider = provider;
    }

    public static void setInfoProvider(InfoProvider provider) {
        infoProvider = provider;
    }

    public static void setEventReporter(EventReporter reporter) {
        eventReporter = reporter;
    }

    public static EventReporter getEventReporter() {
        return eventReporter;
    }

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** The toggle the server gave, else one allowed as the default says, with no parameters. */
    public static Toggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = TOGGLES.get(name);
        return toggle != null ? toggle : new SimpleToggle(name, defaultAllow, null);
    }

    /** Called once after the first fetch that succeeds (at once if one already has). */
    public static void addListener(ToggleReadyListener listener) {
        READY_LISTENERS.add(listener);
        if (ready) {
            listener.onReady();
        }
    }

    public static void addListener(ToggleUpdateListener listener) {
        UPDATE_LISTENERS.add(listener);
    }

    public static void addObserver(ToggleObserver observer) {
        OBSERVERS.add(observer);
    }

    public static void removeObserver(ToggleObserver observer) {
        OBSERVERS.remove(observer);
    }

    /** Fetches the toggles on a worker thread, with the parameters taken on the caller's. */
    public static void refresh() {
        RequestParams params = requestParams();
        Thread thread = new Thread(() -> {
            try {
                fetch(params);
            } catch (IOException e) {
                // keeps the toggles held
            }
        }, "Apollo");
        thread.setDaemon(true);
        thread.start();
    }

    /** Fetches the toggles now and replaces those held; listeners and observers are told. */
    public static void fetch() throws IOException {
        fetch(requestParams());
    }

    /** The request handler's parameters, the user id and where the device is. */
    private static RequestParams requestParams() {
        RequestParams params = new RequestParams();
        if (requestHandler != null) {
            requestHandler.handleRequestParams(params);
        }
        UserIdProvider ids = userIdProvider;
        if (ids != null) {
            params.getParams().put("uid", ids.getUserId());
        }
        InfoProvider info = infoProvider;
        if (info != null) {
            params.getParams().put("city_id", info.getCityId());
            params.getParams().put("lat", info.getLatitude());
            params.getParams().put("lng", info.getLongitude());
        }
        return params;
    }

    private static synchronized void fetch(RequestParams params) throws IOException {
        StringBuilder url = new StringBuilder(serverUrl).append("toggles");
        char separator = '?';
        for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
            if (param.getValue() != null) {
                url.append(separator).append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
                separator = '&';
            }
        }
        HttpRpcResponse response = new HttpRpcClient().newRpc(new HttpRpcRequest.Builder().setUrl(url.toString()).build()).execute();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.getStatus());
        }
        JsonObject body = GSON.fromJson(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject toggles = body == null || !body.has("toggles") ? new JsonObject() : body.getAsJsonObject("toggles");
        TOGGLES.clear();
        for (Map.Entry<String, JsonElement> entry : toggles.entrySet()) {
            JsonObject toggle = entry.getValue().getAsJsonObject();
            Map<String, Object> values = toggle.has("params")
                    ? GSON.fromJson(toggle.get("params"), new TypeToken<Map<String, Object>>() { }.getType())
                    : Collections.emptyMap();
            TOGGLES.put(entry.getKey(), new SimpleToggle(entry.getKey(),
                    toggle.has("allow") && toggle.get("allow").getAsBoolean(), values));
        }
        boolean first = !ready;
        ready = true;
        if (first) {
            for (ToggleReadyListener listener : READY_LISTENERS) {
                listener.onReady();
            }
        }
        for (ToggleUpdateListener listener : UPDATE_LISTENERS) {
            listener.onUpdate();
        }
        for (ToggleObserver observer : OBSERVERS) {
            observer.onToggleChanged();
        }
    }

    static final class SimpleToggle implements Toggle {
        private final String name;
        private final boolean allow;
        private final Experiment experiment;

        SimpleToggle(String name, boolean allow, Map<String, Object> params) {
            this.name = name;
            this.allow = allow;
            this.experiment = new Experiment(params);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean allow() {
            return allow;
        }

        @Override
        public Experiment getExperiment() {
            return experiment;
        }

        @Override
        public String toString() {
            return name + "=" + allow + experiment.toMap();
        }
    }
}
