/*
 * Stand-in for the card-collection SDK's web bridge module (its capture screens, card detector and
 * OCR are devices and native code, not shown): openCardOcr takes the photo of one card
 * ("cardType"), openCardOcr2 of each card in "cardList"; each photo goes with the token, order and
 * location to the risk gateway (risk_god_card_upload), which reads the card. The page gets
 * {code: 0, cards: [...]} when every card was read, else {code: 4, errno, msg}. A card the server
 * refuses for an order makes the host end that order (SafetyEventCallback.handleOrder); each card
 * read is told as an event.
 */
package com.didi.safety.god.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.bridge.CallbackFunction;
import com.didi.safety.god.LocationDataSource;
import com.didi.safety.god.SafetyEventCallback;
import com.didi.safety.god.manager.SafetyGodManager;
import com.didichuxing.foundation.net.http.MultipartSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SafetyGodModule extends BaseHybridModule {
    public static final int CODE_OK = 100000;
    public static final int CODE_ORDER_STOPPED = 100011;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void openCardOcr(JSONObject params, CallbackFunction callback) {
        List<String> cards = new ArrayList<>();
        if (params != null && params.optString("cardType").length() > 0) {
            cards.add(params.optString("cardType"));
        }
        collect(params, cards, callback);
    }

    public void openCardOcr2(JSONObject params, CallbackFunction callback) {
        List<String> cards = new ArrayList<>();
        JSONArray list = params == null ? null : params.optJSONArray("cardList");
        for (int i = 0; list != null && i < list.length(); i++) {
            cards.add(list.optString(i));
        }
        collect(params, cards, callback);
    }

    private void collect(final JSONObject params, final List<String> cards, final CallbackFunction callback) {
        Context context = SafetyGodManager.getContext();
        if (context == null || cards.isEmpty()) {
            answer(callback, error(-1, context == null ? "not initialized" : "no card asked"));
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONArray read = new JSONArray();
                for (String card : cards) {
                    JSONObject result;
                    try {
                        result = upload(params, card);
                    } catch (Exception e) {
                        answer(callback, error(-1, String.valueOf(e.getMessage())));
                        return;
                    }
                    JSONObject data = result.optJSONObject("data");
                    int code = data == null ? result.optInt("apiCode") : data.optInt("code");
                    if (code != CODE_OK) {
                        if (code == CODE_ORDER_STOPPED && params.optString("orderId").length() > 0) {
                            stopOrder(params.optString("orderId"));
                        }
                        answer(callback, error(code, data == null ? result.optString("apiMsg") : data.optString("message")));
                        return;
                    }
                    JSONObject card1 = data.optJSONObject("result");
                    read.put(card1);
                    event("card_read", card1);
                }
                JSONObject ok = new JSONObject();
                try {
                    ok.put("code", 0);
                    ok.put("cards", read);
                } catch (JSONException e) {
                    // cannot happen
                }
                answer(callback, ok);
            }
        });
    }

    private static JSONObject upload(JSONObject params, String cardType) throws Exception {
        byte[] photo = SafetyGodManager.getCamera().takePhoto(cardType);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("token", params.optString("token"));
        fields.put("cardType", cardType);
        fields.put("orderId", params.optString("orderId"));
        LocationDataSource location = SafetyGodManager.getLocationSource();
        if (location != null) {
            fields.put("lat", String.valueOf(location.getLatitude()));
            fields.put("lng", String.valueOf(location.getLongitude()));
        }
        if (photo != null) {
            fields.put("img", photo);
        }
        MultipartSerializer serializer = new MultipartSerializer();
        String host = System.getProperty("driver.server.host", "http://127.0.0.1");
        HttpURLConnection conn = (HttpURLConnection) new URL((host.endsWith("/") ? host : host + "/")
                + "sec/risk-gateway/common/risk_god_card_upload").openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", serializer.getContentType());
            try (InputStream body = serializer.serialize(fields); OutputStream out = conn.getOutputStream()) {
                body.transferTo(out);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                in.transferTo(bytes);
            }
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
        } finally {
            conn.disconnect();
        }
    }

    private static JSONObject error(int errno, String msg) {
        JSONObject error = new JSONObject();
        try {
            error.put("code", 4);
            error.put("errno", errno);
            error.put("msg", msg);
        } catch (JSONException e) {
            // cannot happen
        }
        return error;
    }

    private static void stopOrder(final String orderId) {
        final SafetyEventCallback callback = SafetyGodManager.getCallback();
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.handleOrder(orderId);
                }
            });
        }
    }

    private static void event(String name, JSONObject data) {
        final SafetyEventCallback callback = SafetyGodManager.getCallback();
        if (callback == null) {
            return;
        }
        final JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            event.put("data", data);
        } catch (JSONException e) {
            // cannot happen
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.handleEvent(event);
            }
        });
    }

    private static void answer(final CallbackFunction callback, final JSONObject result) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(result);
            }
        });
    }
}
