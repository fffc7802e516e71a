/*
 * Handles the reply of an OCR RPC. It records the elapsed time and an outcome code in the caller's
 * params map, reports that map through ResultReporter, closes the presenter's activity and
 * notifies GodTracker. Success passes the reply's data object to notifySuccess. A non-matching
 * code, unparsable JSON or a transport error each end in the same failure notification with code
 * 107. The params map is mutated in place.
 */
package com.didi.safety.god2020.callback;

import com.didichuxing.foundation.rpc.RpcService;
import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.util.GodLogger;
import com.didi.safety.god.http.ResultReporter;

class OcrCallback implements RpcService.Callback {

    final CollectResultPresenter host;

    final Map params;

    final long startTime;

    OcrCallback(CollectResultPresenter presenter, Map params, long startTime) {
        this.host = presenter;
        this.params = params;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(Object result) {
        handleOcrResult((String) result);
    }

    public void handleOcrResult(String result) {
        GodLogger.info("get ocr info: " + result);
        // Elapsed time is stored before parsing so every outcome below reports it. For example, a
        // start of 1000 ms and a reply at 1450 ms gives costTime 450.
        this.params.put("costTime", (System.currentTimeMillis() - this.startTime));
        try {
            // A missing "data" object is handled the same way as unparsable JSON.
            JSONObject data = new JSONObject(result).optJSONObject("data");
            if (data == null) {
                throw new JSONException("no data object");
            }
            int code = data.optInt("code");
            this.params.put("apiCode", code);
            // Only code 100000 reports code 1 and calls notifySuccess. Any other value reports
            // code 2, including 0 when the field is absent, since optInt defaults to 0.
            if (code == 100000) {
                this.params.put("code", 1);
                this.params.put("errMsg", "json  code = " + code);
                ResultReporter.report(this.params, this.host.activity);
                this.host.activity.finish();
                GodTracker.getInstance().notifySuccess(data);
            } else {
                this.params.put("code", 2);
                this.params.put("errMsg", "json  code = " + code);
                ResultReporter.report(this.params, this.host.activity);
                this.host.activity.finish();
                GodTracker.getInstance().notifyFailure(107, "getocr失败");
            }
            // The preview notification follows either branch above, but is skipped when parsing
            // threw.
            if ("PREVIEW".equals(GodTracker.getInstance().getMode())) {
                GodTracker.getInstance().notifyPreview(3, data);
            }
        } catch (JSONException e) {
            // On unparsable JSON the result is reported, the activity is closed and failure is
            // notified.
            this.params.put("code", 2);
            this.params.put("errMsg", "json解析失败");
            ResultReporter.report(this.params, this.host.activity);
            this.host.activity.finish();
            GodTracker.getInstance().notifyFailure(107, "getocr失败");
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Transport failures report code 3, which keeps them apart from the parse and business
        // failures that report code 2.
        this.params.put("costTime", (System.currentTimeMillis() - this.startTime));
        this.params.put("code", 3);
        this.params.put("errMsg", e == null ? "" : e.getMessage());
        ResultReporter.report(this.params, this.host.activity);
        this.host.activity.finish();
        GodTracker.getInstance().notifyFailure(107, "getocr失败");
    }
}
