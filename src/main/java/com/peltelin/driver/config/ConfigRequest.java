package com.peltelin.driver.config;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Asks the server for the app's configuration: {"errno": 0, "errmsg": "..", "data": {...}}. An
 * answer with errno 0 and a data object is stored through ConfigFacade before the caller hears of
 * it; any other answer reaches the caller as a failure and leaves the stored one as it was.
 */
public class ConfigRequest {
    static final String PATH = "dGetConfig/index";

    public void request() {
        // With no callback the answer is only stored.
        requestWithCallback(null);
    }

    public void requestWithCallback(NetCallback<String> callback) {
        NetRequest request = new NetRequest.Builder().setPath(PATH).build();
        NetClient.getInstance().send(request, new ConfigResponseCallback(callback));
    }

    static final class ConfigResponseCallback implements NetCallback<String> {
        private final NetCallback<String> callback;

        ConfigResponseCallback(NetCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String tag, String body) {
            // Stored before the caller hears of it, so a success callback already reads the new
            // values.
            BaseNetResponse error = apply(body);
            if (callback == null) {
                return;
            }
            if (error == null) {
                callback.onSuccess(tag, body);
            } else {
                callback.onFailure(tag, error);
            }
        }

        @Override
        public void onFailure(String tag, BaseNetResponse response) {
            if (callback != null) {
                callback.onFailure(tag, response);
            }
        }

        /** Stores the answer's data; returns null when stored, else the error the caller gets. */
        static BaseNetResponse apply(String body) {
            JsonObject answer;
            try {
                JsonElement element = JsonParser.parseString(body);
                if (!element.isJsonObject()) {
                    // -1 marks an answer that could not be read; otherwise the server's own errno
                    // is passed on.
                    return new BaseNetResponse(-1, "config answer is no JSON object");
                }
                answer = element.getAsJsonObject();
            } catch (RuntimeException e) {
                return new BaseNetResponse(-1, "config answer is no JSON object");
            }
            int errno;
            try {
                // A missing or non-numeric errno counts as failure, -1.
                errno = answer.has("errno") ? answer.get("errno").getAsInt() : -1;
            } catch (RuntimeException e) {
                errno = -1;
            }
            String errmsg = answer.has("errmsg") && answer.get("errmsg").isJsonPrimitive()
                    ? answer.get("errmsg").getAsString() : "";
            // Any non-zero errno leaves the stored config as it was, even when data is present.
            if (errno != 0) {
                return new BaseNetResponse(errno, errmsg);
            }
            JsonElement data = answer.get("data");
            // A data that is no object, or that update rejects, is reported with -1 and nothing is
            // stored.
            if (data == null || !data.isJsonObject()
                    || !ConfigFacade.getInstance().update(data.toString())) {
                return new BaseNetResponse(-1, "config answer has no data");
            }
            return null;
        }
    }
}
